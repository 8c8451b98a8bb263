/*
 * Provides one mutable object whose role is fixed by classId at construction. With 1 it edits a
 * single DiskLruCache entry, with 2, 4 and 6 it builds a "name{key=value, ...}" string, with 3 it
 * reads and writes one SharedPreferences string, and with 5 it holds a KeysMap behind an
 * AtomicMarkableReference. The untyped fields sort, comment, replies and commentLoaded mean
 * different things in each role, so each method casts them and assumes the role its constructor
 * set. In the string-building roles, the add methods append holders at a tail kept in sort, while
 * replies stays on the head that toString walks.
 */
package graphql;

import android.content.SharedPreferences;

import androidx.core.view.MenuHostHelper;

import com.bumptech.glide.disklrucache.DiskLruCache;
import com.bumptech.glide.disklrucache.DiskLruCache$1;
import com.bumptech.glide.disklrucache.DiskLruCache$Entry;
import com.google.android.gms.measurement.internal.zzfn;
import com.google.common.base.Preconditions;
import com.google.firebase.crashlytics.internal.metadata.KeysMap;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import okio._Platform;
import okio.internal.ByteStringKt;

import org.brotli.dec.Context;
import org.brotli.dec.Prefix;
import org.jsoup.parser.Parser;

import tl.novel.user.token.Config;

public class CommentRepliesQuery$Builder {
   // Selects which of the combined behaviours this instance has; toString switches on it.
   public int classId;
   /**
    * The key string in roles 2, 3, 4 and 6, the cache entry in role 1, and the
    * AtomicMarkableReference around the KeysMap in role 5.
    */
   public Object comment;
   /**
    * The head holder in the string roles, the per-slot written flags in role 1, the cached
    * preference value in role 3, and an AtomicReference that starts null in role 5.
    */
   public Object replies;
   /**
    * Makes toString skip null values in the string roles, marks the preference as already read in
    * role 3, and chooses the KeysMap size in role 5.
    */
   public boolean commentLoaded;
   /**
    * The current tail holder in the string roles, the owning cache in role 1, the preferences
    * wrapper in role 3, and the Config in role 5.
    */
   public Object sort;

   /**
    * Role 3: only binds the key; the preference is not read until the first getValue.
    */
   public CommentRepliesQuery$Builder(zzfn preferences, String key) {
      this.classId = 3;
      this.sort = preferences;
      Context.checkNotEmpty(key);
      this.comment = key;
   }

   /**
    * The third argument is ignored.
    */
   public CommentRepliesQuery$Builder(DiskLruCache cache, DiskLruCache$Entry entry, DiskLruCache$1 unused) {
      this(cache, entry);
   }

   public CommentRepliesQuery$Builder(DiskLruCache cache, DiskLruCache$Entry entry) {
      this.classId = 1;
      this.sort = cache;
      this.comment = entry;
      // An entry that is not yet readable gets one flag per value slot (valueCount of them), which
      // getFile sets as slots are handed out; a readable entry keeps no flags.
      if (entry.readable) {
         this.replies = null;
      } else {
         this.replies = new boolean[((DiskLruCache)this.sort).valueCount];
      }

   }

   /**
    * The Prefix argument is ignored; this sets up role 4 with a Parser chain.
    */
   public CommentRepliesQuery$Builder(String comment, Prefix prefix) {
      this(comment, 4);
   }

   public void abort() throws IOException {
      // Passes this editor back to the owning cache with the flag false.
      DiskLruCache._access$2100((DiskLruCache)this.sort, this, false);
   }

   /**
    * Role 2 only: appends "true" or "false" under key; key may be null, and then toString prints
    * the bare value.
    */
   public CommentRepliesQuery$Builder add(String key, boolean value) {
      String text = String.valueOf(value);
      MenuHostHelper holder = this.addMenuHolder();
      holder.mMenuProviders = text;
      holder.mOnInvalidateMenuCallback = key;
      return this;
   }

   public CommentRepliesQuery$Builder addParserValue(String key, boolean value) {
      String text = String.valueOf(value);
      Parser holder = this.addHolder();
      holder.errors = text;
      int init = Preconditions.$r8$clinit;
      holder.treeBuilder = key;
      return this;
   }

   public Parser addHolder() {
      // Links the new holder after the current tail before sort moves onto it; reversing the two
      // steps would drop the new holder from the chain that starts at replies.
      Parser holder = new Parser((Prefix)null);
      ((Parser)this.sort).settings = holder;
      this.sort = holder;
      return holder;
   }

   /**
    * Stores value as given, arrays included, and rejects a null key.
    */
   public CommentRepliesQuery$Builder addParserHolder(String key, Object value) {
      Parser holder = this.addHolder();
      holder.errors = value;
      int init = Preconditions.$r8$clinit;
      Objects.requireNonNull(key);
      holder.treeBuilder = key;
      return this;
   }

   /**
    * Role 1: returns the dirty file for the slot index without creating it.
    */
   public File getFile(int index) {
      File dirtyFile;
      synchronized((DiskLruCache)this.sort) {
         DiskLruCache$Entry entry = (DiskLruCache$Entry)this.comment;
         // Throws IllegalStateException once this object no longer owns the entry, for example
         // after the cache has given the entry to another editor.
         if (entry.currentEditor != this) {
            throw new IllegalStateException();
         }

         // For a new entry this records that slot index was written; an index outside
         // 0..valueCount-1 throws ArrayIndexOutOfBoundsException.
         if (!entry.readable) {
            ((boolean[])this.replies)[index] = true;
         }

         dirtyFile = entry.getDirtyFile(index);
         // Recreates the cache directory if it has been removed, so writing to the returned file
         // can still succeed.
         if (!((DiskLruCache)this.sort).directory.exists()) {
            ((DiskLruCache)this.sort).directory.mkdirs();
         }
      }

      return dirtyFile;
   }

   /**
    * Role 5: copies the keys while holding the KeysMap lock, so the caller gets an unmodifiable
    * snapshot that later changes do not alter.
    */
   public Map getKeys() {
      AtomicMarkableReference reference = (AtomicMarkableReference)this.comment;
      KeysMap keysMap = (KeysMap)reference.getReference();

      Map keys;
      synchronized(keysMap) {
         keys = Collections.unmodifiableMap(new HashMap(keysMap.keys));
      }

      return keys;
   }

   /**
    * For example, new CommentRepliesQuery$Builder("Comment", 2) followed by add("id", 5) and
    * addHolder(null, "x") gives "Comment{id=5, x}". Any role other than 2, 4 and 6 falls back to
    * Object.toString.
    */
   public String toString() {
      int id = this.classId;
      String separator = "";
      String result;
      boolean omitNulls;
      StringBuilder builder;
      switch(id) {
         case 2:
            omitNulls = this.commentLoaded;
            builder = new StringBuilder(32);
            builder.append((String)this.comment);
            builder.append('{');

            // Starts after the head, because the head holder made in the constructor is an empty
            // marker and never holds an entry.
            for(MenuHostHelper holder = (MenuHostHelper)((MenuHostHelper)this.replies).mProviderToLifecycleContainers; holder != null; holder = (MenuHostHelper)holder.mProviderToLifecycleContainers) {
               Object value = holder.mMenuProviders;
               // When omitNulls is set, an entry with a null value is dropped together with its
               // name.
               if (!omitNulls || value != null) {
                  builder.append(separator);
                  String name = (String)holder.mOnInvalidateMenuCallback;
                  if (name != null) {
                     builder.append(name);
                     builder.append('=');
                  }

                  // Wraps the array in a one-element array so that deepToString also handles
                  // primitive arrays, then strips the outer brackets; int[]{1, 2} becomes "[[1,
                  // 2]]" and then "[1, 2]".
                  if (value != null && value.getClass().isArray()) {
                     String arrayText = Arrays.deepToString(new Object[]{value});
                     builder.append(arrayText, 1, arrayText.length() - 1);
                  } else {
                     builder.append(value);
                  }

                  // Set only after the first printed entry, so the output never starts with a
                  // comma.
                  separator = ", ";
               }
            }

            builder.append('}');
            result = builder.toString();
            break;
         case 4:
            omitNulls = this.commentLoaded;
            builder = new StringBuilder(32);
            builder.append((String)this.comment);
            builder.append('{');

            for(Parser holder = (Parser)((Parser)this.replies).settings; holder != null; holder = (Parser)holder.settings) {
               Object value = holder.errors;
               if (!omitNulls || value != null) {
                  builder.append(separator);
                  String name = (String)holder.treeBuilder;
                  if (name != null) {
                     builder.append(name);
                     builder.append('=');
                  }

                  if (value != null && value.getClass().isArray()) {
                     String arrayText = Arrays.deepToString(new Object[]{value});
                     builder.append(arrayText, 1, arrayText.length() - 1);
                  } else {
                     builder.append(value);
                  }

                  separator = ", ";
               }
            }

            builder.append('}');
            result = builder.toString();
            break;
         case 6:
            omitNulls = this.commentLoaded;
            builder = new StringBuilder(32);
            builder.append((String)this.comment);
            builder.append('{');

            for(Parser holder = (Parser)((Parser)this.replies).settings; holder != null; holder = (Parser)holder.settings) {
               Object value = holder.errors;
               if (!omitNulls || value != null) {
                  builder.append(separator);
                  String name = (String)holder.treeBuilder;
                  if (name != null) {
                     builder.append(name);
                     builder.append('=');
                  }

                  if (value != null && value.getClass().isArray()) {
                     String arrayText = Arrays.deepToString(new Object[]{value});
                     // Same trimming as in role 4, done here with substring.
                     builder.append(arrayText.substring(1, arrayText.length() - 1));
                  } else {
                     builder.append(value);
                  }

                  separator = ", ";
               }
            }

            builder.append('}');
            result = builder.toString();
            break;
         default:
            result = super.toString();
      }

      return result;
   }

   public String getValue() {
      // Reads at most once; a missing key yields null, and that null is cached as well.
      if (!this.commentLoaded) {
         this.commentLoaded = true;
         this.replies = ((zzfn)this.sort).zza().getString((String)this.comment, null);
      }

      return (String)this.replies;
   }

   /**
    * apply writes in the background, while replies is updated at once. commentLoaded is left
    * unchanged, so a first getValue called after this still reads from the preferences.
    */
   public void setValue(String value) {
      SharedPreferences.Editor editor = ((zzfn)this.sort).zza().edit();
      editor.putString((String)this.comment, value);
      editor.apply();
      this.replies = value;
   }

   /**
    * The ByteStringKt argument is ignored; this sets up role 2 with a MenuHostHelper chain.
    */
   public CommentRepliesQuery$Builder(String comment, ByteStringKt unused) {
      this(comment, 2);
   }

   /**
    * Same tail linking as addHolder(), but for the MenuHostHelper chain of role 2.
    */
   public MenuHostHelper addMenuHolder() {
      MenuHostHelper holder = new MenuHostHelper((ByteStringKt)null);
      ((MenuHostHelper)this.sort).mProviderToLifecycleContainers = holder;
      this.sort = holder;
      return holder;
   }

   public CommentRepliesQuery$Builder(Config config, boolean commentLoaded) {
      this.classId = 5;
      this.sort = config;
      this.replies = new AtomicReference((Object)null);
      this.commentLoaded = commentLoaded;
      // The first argument is 64; the second is 8192 when commentLoaded is true and 1024
      // otherwise. The reference starts unmarked.
      KeysMap keysMap = new KeysMap(64, commentLoaded ? 8192 : 1024);
      this.comment = new AtomicMarkableReference(keysMap, false);
   }

   /**
    * Head and tail start on the same empty holder. Every classId other than 4 and 6, including 2,
    * gets a MenuHostHelper chain, and a null key throws.
    */
   public CommentRepliesQuery$Builder(String key, int classId) {
      this.classId = classId;
      switch(classId) {
         case 4:
            this.sort = this.replies = new Parser((Prefix)null);
            this.commentLoaded = false;
            int init = Preconditions.$r8$clinit;
            Objects.requireNonNull(key);
            this.comment = key;
            break;
         case 6:
            this.sort = this.replies = new Parser((_Platform)null);
            this.commentLoaded = false;
            Objects.requireNonNull(key);
            this.comment = key;
            break;
         default:
            this.sort = this.replies = new MenuHostHelper((ByteStringKt)null);
            this.commentLoaded = false;
            Objects.requireNonNull(key);
            this.comment = key;
      }

   }

   /**
    * Roles 4 and 6: appends the decimal text of value.
    */
   public CommentRepliesQuery$Builder add(String key, long value) {
      String text = String.valueOf(value);
      Parser holder = this.addHolder();
      holder.errors = text;
      int init = Preconditions.$r8$clinit;
      holder.treeBuilder = key;
      return this;
   }

   /**
    * Roles 4 and 6: for example, addParserValue("page", 3) adds "page=3".
    */
   public CommentRepliesQuery$Builder addParserValue(String key, int value) {
      String text = String.valueOf(value);
      Parser holder = this.addHolder();
      holder.errors = text;
      int init = Preconditions.$r8$clinit;
      holder.treeBuilder = key;
      return this;
   }

   /**
    * Role 2: stores value unchanged, and a null key throws.
    */
   public CommentRepliesQuery$Builder addHolder(String key, Object value) {
      MenuHostHelper holder = this.addMenuHolder();
      holder.mMenuProviders = value;
      Objects.requireNonNull(key);
      holder.mOnInvalidateMenuCallback = key;
      return this;
   }

   /**
    * Role 2: appends the decimal text of value; key may be null.
    */
   public CommentRepliesQuery$Builder add(String key, int value) {
      String text = String.valueOf(value);
      MenuHostHelper holder = this.addMenuHolder();
      holder.mMenuProviders = text;
      holder.mOnInvalidateMenuCallback = key;
      return this;
   }
}
