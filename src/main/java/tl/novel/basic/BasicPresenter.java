package tl.novel.basic;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcel;
import android.util.Log;

import bolts.Task$4;

import com.apollographql.apollo.exception.ApolloHttpException;
import com.apollographql.apollo.exception.ApolloNetworkException;
import com.livefront.bridge.Bridge;
import com.livefront.bridge.BridgeDelegate;
import com.livefront.bridge.BridgeDelegate$$ExternalSyntheticLambda0;
import com.livefront.bridge.disk.FileDiskHandler;
import com.livefront.bridge.wrapper.BitmapWrapper;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.net.UnknownHostException;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import kotlin.ExceptionsKt;

/*
 * Основний клас для швидкого створення Presenter-класів
 * */
public abstract class BasicPresenter {
	public final BasicView view;
	public CompositeDisposable compositeDisposable;
	
	
	public BasicPresenter(BasicView view) {
		this.view = view;
		compositeDisposable = new CompositeDisposable();
	}
	
	
	public void createPresenter(Bundle savedInstanceState) { // Відновлення стану
		if (savedInstanceState == null) {
			onCreatePresenter(null);
		} else {
			Bridge.checkInitialization();
			
			Bundle restoredBundle = null;
			BridgeDelegate delegate = Bridge.sDelegate;
			String uuid = null;
			if (delegate.mObjectUuidMap.containsKey(this)) {
				// We were able to match this object to its UUID based on the internal map.
				uuid = (String) delegate.mObjectUuidMap.get(this);
			} else {
				// Attempt to retrieve the UUID from the provided Bundle.
				String uuidKey = delegate.getKeyForUuid(this);
				uuid = savedInstanceState.getString(uuidKey, null);
			}
			
			if (uuid != null) {
				// Store the UUID in the map under this object (in case it wasn't already).
				delegate.mObjectUuidMap.put(this, uuid);
			}
			
			if (uuid != null) {
				if (delegate.mUuidBundleMap.containsKey(uuid)) {
					// While very unlikely, its possible that the state was not yet written to
					// disk when onCreate() was called again. In this case, we can check the
					// in-memory state cache as a backup, and not have to attempt to deserialize
					// state from disk.
					restoredBundle = (Bundle) delegate.mUuidBundleMap.get(uuid);
				} else {
					// Attempt to load the serialized bundle from disk.
					FileDiskHandler diskHandler = (FileDiskHandler) delegate.mDiskHandler;
					if (!diskHandler.mIsLoadedOrTimedOut) {
						try {
							diskHandler.mPendingLoadFuture.get(1000L, TimeUnit.SECONDS);
						} catch (CancellationException | InterruptedException | ExecutionException | TimeoutException ignored) { }
						diskHandler.mIsLoadedOrTimedOut = true;
					}
					byte[] bytes = diskHandler.getBytesInternal(uuid);
					if (bytes != null) {
						Parcel parcel = Parcel.obtain();
						parcel.unmarshall(bytes, 0, bytes.length);
						parcel.setDataPosition(0);
						try {
							restoredBundle = parcel.readBundle(ExceptionsKt.class.getClassLoader());
						} catch (IllegalArgumentException | IllegalStateException ignored) { }
						parcel.recycle();
						if (restoredBundle == null) {
							Log.e("Bridge",
									"Unable to properly convert disk-persisted data to a Bundle. Some state loss may occur.");
						}
					}
				}
				if (restoredBundle != null) {
					for (String key : restoredBundle.keySet())
					{
						if (restoredBundle.get(key) instanceof BitmapWrapper) {
							restoredBundle.putParcelable(key, ((BitmapWrapper) restoredBundle.get(key)).mBitmap);
						}
					}
				}
				// After reloading state, we need to remove the previous state left on disk to
				// prevent eventual cluttering.
				delegate.mUuidBundleMap.remove(uuid);
				delegate.mExecutorService.execute(new BridgeDelegate$$ExternalSyntheticLambda0(delegate, uuid, 0));
				if (restoredBundle != null) {
					// We have state to use for restoration!
					Objects.requireNonNull(delegate.mSavedStateHandler);
					onCreatePresenter(restoredBundle);
				}
			}
		}
	}
	
	public void destroyPresenter() {
		if (compositeDisposable != null) {
			compositeDisposable.clear();
			compositeDisposable = null;
		}
		onStopPresenter();
	}
	
	public abstract void onCreatePresenter(Bundle savedInstanceState);
	
	public abstract void onStopPresenter();
	
	
	public void saveStateWithBridge(Bundle outState) { // Збереження стану
		Bridge.checkInitialization();
		
		BridgeDelegate delegate = Bridge.sDelegate;
		String uuid = (String)delegate.mObjectUuidMap.get(this);
		if (uuid == null) {
			uuid = UUID.randomUUID().toString();
			delegate.mObjectUuidMap.put(this, uuid);
		}
		
		String key = delegate.getKeyForUuid(this);
		outState.putString(key, uuid);
		
		Bundle bundle = new Bundle();
		Objects.requireNonNull(delegate.mSavedStateHandler);
		onSavePresenterState(bundle);
		if (!bundle.isEmpty()) {
			for (String wKey : bundle.keySet())
			{
				if (bundle.get(wKey) instanceof Bitmap) {
					Bitmap bitmap = (Bitmap) bundle.get(wKey);
					bundle.putParcelable(wKey, new BitmapWrapper(bitmap));
				}
			}
			
			delegate.mUuidBundleMap.put(uuid, bundle);
			
			Task$4 task = new Task$4(delegate, uuid, bundle, 28);
			CountDownLatch latch = delegate.mPendingWriteTasksLatch;
			
			if (latch == null || latch.getCount() == 0L) {
				delegate.mPendingWriteTasksLatch = new CountDownLatch(1);
			}
			
			delegate.mPendingWriteTasks.add(task);
			delegate.mExecutorService.execute(task);
			
			boolean wait = delegate.mActivityCount > 0 || delegate.mIsConfigChange;
			if (!wait) {
				try {
					delegate.mPendingWriteTasksLatch.await(5000L, TimeUnit.MILLISECONDS);
				} catch (InterruptedException ignored) { }
				
				delegate.mPendingWriteTasksLatch = null;
			}
		}
	}
	
	public abstract void onSavePresenterState(Bundle outState);
	
	
	public void addSubscription(Disposable disposable) {
		if (compositeDisposable != null && disposable != null) {
			compositeDisposable.add(disposable);
		}
	}
	
	public boolean isBasicExceptions(Throwable throwable) {
		if (throwable instanceof UnknownHostException) {
			view.onShowErrorMessage(view.getUnknownHostException());
		} else if (throwable instanceof ApolloHttpException) {
			int code = ((ApolloHttpException) throwable).code();
			if (code == 403 || code == 404 || code == 500 || code == 502 || code == 1020) {
				view.onShowErrorMessage(view.getAccessDeniedException());
			}
		} else if (throwable instanceof ApolloNetworkException) {
			Throwable parent = throwable.getCause();
			return parent != null && isBasicExceptions(parent);
		} else {
			return false;
		}
		return true;
	}
}
