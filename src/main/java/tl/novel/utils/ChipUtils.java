package tl.novel.utils;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

import com.apollographql.apollo.internal.QueryReFetcher;
import com.bumptech.glide.load.model.MediaStoreFileLoader;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.module.GlideModule;
import com.google.android.gms.internal.measurement.zzhg;
import com.google.android.gms.internal.measurement.zzhy;
import com.google.android.gms.internal.measurement.zzib;
import com.google.android.gms.internal.measurement.zzid;
import com.google.android.gms.internal.measurement.zzie;
import com.google.android.gms.internal.measurement.zzif;
import com.google.android.gms.measurement.internal.zzey;
import com.google.android.gms.measurement.internal.zzgi;
import com.google.android.gms.measurement.internal.zzli;
import com.google.android.gms.tasks.zzc;
import com.google.android.material.chip.Chip;
import com.google.android.material.shape.ShapeAppearanceModel;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import tl.novel.R;

public class ChipUtils implements SupportSQLiteOpenHelper.Factory,ModelLoaderFactory,zzif {
    public Context context;

    public ChipUtils(Context context) {
        this.context = context;
    }

    public static ChipUtils get(Context context){
        return new ChipUtils(context);
    }

    public static GlideModule parseModule(String className) {
        Class<?> clazz;
        try {
            clazz = Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("Unable to find GlideModule implementation", e);
        }

        Object module = null;
        try {
            module = clazz.getDeclaredConstructor().newInstance();
        } catch (InstantiationException e) {
            throwInstantiateGlideModuleException(clazz, e);
        } catch (IllegalAccessException e) {
            throwInstantiateGlideModuleException(clazz, e);
        } catch (NoSuchMethodException e) {
            throwInstantiateGlideModuleException(clazz, e);
        } catch (InvocationTargetException e) {
            throwInstantiateGlideModuleException(clazz, e);
        }

        if (!(module instanceof GlideModule)) {
            throw new RuntimeException("Expected instanceof GlideModule, but found: " + module);
        }
        return (GlideModule) module;
    }

    public static void throwInstantiateGlideModuleException(Class<?> clazz, Exception e) {
        throw new RuntimeException("Unable to instantiate GlideModule implementation for " + clazz, e);
    }

    public Chip basicChip(ViewGroup viewGroup) {
        // 创建类型Chip的实例
        Chip chip = (Chip) LayoutInflater.from(context)
                .inflate(R.layout.item_chip, viewGroup, false);

        ShapeAppearanceModel shapeAppearanceModel = chip.getShapeAppearanceModel();
        Objects.requireNonNull(shapeAppearanceModel);
        final float radius = chip.getChipMinHeight() / 2.0f;
        chip.setShapeAppearanceModel(new QueryReFetcher.Builder(shapeAppearanceModel)
                                              .setAllCornerSizes(radius)
                                              .build());
        return chip;
    }

    public Chip makeChipSimple(ViewGroup viewGroup, String text) {
        Chip chip = basicChip(viewGroup);
        chip.setText(text);
        chip.setChipBackgroundColorResource(R.color.colorActivityBackground);
        chip.setChipStrokeColorResource(R.color.colorChip);
        chip.setChipStrokeWidthResource(R.dimen.chipStrokeWidth);
        chip.setClickable(false);
        chip.setFocusable(false);
        return chip;
    }

    public Chip makeChipFilter(ViewGroup viewGroup, String text, View.OnClickListener listener) {
        Chip chip = basicChip(viewGroup);
        chip.setText(text);
        chip.setChipBackgroundColorResource(R.color.colorChip);
        chip.setOnClickListener(listener);
        return chip;
    }

    @Override
    public ModelLoader build(MultiModelLoaderFactory unused) {
        return new MediaStoreFileLoader(context, 2);
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        Context context = this.context;
        String name = configuration.name;
        RoomOpenHelper callback = configuration.callback;

        if (callback == null) {
            throw new IllegalArgumentException("Must set a callback to create the configuration.");
        }
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        if (!TextUtils.isEmpty(name)) {
            return new FrameworkSQLiteOpenHelper(context, name, callback, true);
        }
        throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.");
    }

    public int getMaxActionButtons() {
        int result = 5;
        Configuration configuration = context.getResources().getConfiguration();
        final int w = configuration.screenWidthDp;
        final int h = configuration.screenHeightDp;

        int smallestScreenWidth = configuration.smallestScreenWidthDp;
        if (smallestScreenWidth <= 600) {
            if (w <= 600
                    && (w <= 960 || h <= 720)
                    && (w <= 720 || h <= 960)) {
                if (w < 500
                        && (w <= 640 || h <= 480)
                        && (w <= 480 || h <= 640)) {
                    result = w >= 360 ? 3 : 2;
                } else {
                    result = 4;
                }
            }
        }
        return result;
    }

    // Reads hermetic flag overrides, only on eng/userdebug builds signed with dev or test keys.
    @Override
    public Object zza() {
        Context context = this.context;
        Object ignored = zzhy.zzd;

        if ((Build.TYPE.equals("eng") || Build.TYPE.equals("userdebug"))
            && (Build.TAGS.contains("dev-keys") || Build.TAGS.contains("test-keys"))) {
            if (androidx.core.R.id.zza() && !context.isDeviceProtectedStorage()) {
                context = context.createDeviceProtectedStorageContext();
            }

            StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();
            try {
                StrictMode.allowThreadDiskWrites();

                zzid overrides;
                File overridesFile;
                try {
                    overridesFile = new File(context.getDir("phenotype_hermetic", 0), "overrides.txt");
                } catch (RuntimeException e) {
                    Log.e("HermeticFileOverrides", "no data dir", e);
                    overridesFile = null;
                }

                if (overridesFile != null && overridesFile.exists()) {
                    overrides = new zzie(overridesFile);
                } else {
                    overrides = zzib.zza;
                }

                if (!overrides.zzb()) {
                    return zzib.zza;
                }

                File file = (File) overrides.zza();

                BufferedReader reader;
                try {
                    reader = new BufferedReader(new InputStreamReader(new FileInputStream(file)));
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }

                try {
                    zzhg parsed;
                    try {
                        Map<String, Map<String, String>> overridesByGroup = new HashMap<>();
                        Map<String, String> decodedValues = new HashMap<>();
                        String line;
                        // Each line: group, key and value, separated by single spaces
                        while ((line = reader.readLine()) != null) {
                            String[] parts = line.split(" ", 3);
                            if (parts.length != 3) {
                                Log.e("HermeticFileOverrides", "Invalid: " + line);
                                continue;
                            }
                            String group = new String(parts[0]);
                            String key = Uri.decode(new String(parts[1]));
                            String value = decodedValues.get(parts[2]);
                            if (value == null) {
                                String rawValue = new String(parts[2]);
                                value = Uri.decode(rawValue);
                                // Cache short values and values that decoding returned as the same instance
                                if (value.length() < 1024 || value == rawValue) {
                                    decodedValues.put(rawValue, value);
                                }
                            }
                            if (!overridesByGroup.containsKey(group)) {
                                overridesByGroup.put(group, new HashMap<>());
                            }
                            overridesByGroup.get(group).put(key, value);
                        }
                        Log.i("HermeticFileOverrides", "Parsed " + file.toString());
                        parsed = new zzhg(overridesByGroup);
                    } catch (Throwable error) {
                        try {
                            reader.close();
                        } catch (Throwable closeError) {
                            try {
                                Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(error, closeError);
                            } catch (Exception ignoredReflection) {
                            }
                        }

                        throw error;
                    }

                    reader.close();
                    return new zzie(parsed);
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
            } finally {
                StrictMode.setThreadPolicy(policy);
            }
        }
        return zzib.zza;
    }

    public void handleRebind(Intent intent) {
        if (intent == null) {
            this.getLogger().zzd.zza("onRebind called with null intent");
        } else {
            String action = intent.getAction();
            (this.getLogger().zzl).zzb("onRebind called. action", action);
        }
    }

    public void postRunnable(Runnable runnable) {
        zzli instance = zzli.zzt(context);
        instance.zzaA().zzp(new zzc(instance, runnable, 2, null));
    }

    public boolean handleUnbind(Intent intent) {
        if (intent == null) {
            this.getLogger().zzd.zza("onUnbind called with null intent");
        } else {
            String action = intent.getAction();
            (this.getLogger().zzl).zzb("onUnbind called for intent. action", action);
        }
        return true;
    }

    public zzey getLogger() {
        return zzgi.zzp(this.context, null, null).zzaz();
    }
}
