/*
 * Base presenter that holds its view and a CompositeDisposable for Rx subscriptions. The activity
 * calls createPresenter after building its views, saveStateWithBridge when saving state, and
 * destroyPresenter on destroy; saved state travels through Bridge rather than the bundle directly.
 * isBasicExceptions turns common network failures into error messages on the view.
 */
package tl.novel.basic;

import android.os.Bundle;

import com.apollographql.apollo.exception.ApolloHttpException;
import com.apollographql.apollo.exception.ApolloNetworkException;
import com.livefront.bridge.Bridge;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.net.UnknownHostException;

/*
 * Основний клас для швидкого створення Presenter-класів
 * */
public abstract class BasicPresenter<V extends BasicView> {
	public final V view;
	public CompositeDisposable compositeDisposable;
	
	
	public BasicPresenter(V view) {
		this.view = view;
		compositeDisposable = new CompositeDisposable();
	}
	
	
	public void createPresenter(Bundle savedInstanceState) { // Відновлення стану
		if (savedInstanceState == null) {
			onCreatePresenter(null);
		} else {
			// стан зберігає Bridge; onCreatePresenter(стан) викликає SavedStateHandler застосунку
			Bridge.restoreInstanceState(this, savedInstanceState);
		}
	}
	
	/**
	 * Clears the subscriptions and nulls the container before onStopPresenter, so any
	 * addSubscription call afterwards is a no-op.
	 */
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
		// Bridge викликає onSavePresenterState через SavedStateHandler застосунку
		Bridge.saveInstanceState(this, outState);
	}
	
	public abstract void onSavePresenterState(Bundle outState);
	
	
	public void addSubscription(Disposable disposable) {
		if (compositeDisposable != null && disposable != null) {
			compositeDisposable.add(disposable);
		}
	}
	
	/**
	 * Returns true when it showed a message and false when the caller must handle the error. A
	 * network exception is unwrapped to its cause: one caused by UnknownHostException shows the
	 * no-internet text and returns true, while an HTTP error outside the listed codes, such as
	 * 401, returns false.
	 */
	public boolean isBasicExceptions(Throwable throwable) {
		if (throwable instanceof UnknownHostException) {
			view.onShowErrorMessage(view.getUnknownHostException());
		} else if (throwable instanceof ApolloHttpException) {
			int code = ((ApolloHttpException) throwable).code();
			if (code == 403 || code == 404 || code == 500 || code == 502 || code == 1020) {
				view.onShowErrorMessage(view.getAccessDeniedException());
			} else {
				return false;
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
