package graphql;

import android.graphics.Bitmap;
import android.view.View;

import androidx.core.R$id$$IA$1;
import androidx.core.provider.FontsContractCompat$FontInfo;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.room.Room;
import androidx.work.WorkManager;

import com.apollographql.apollo.api.Input;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bytes.BytesResource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.facebook.imagepipeline.memory.GenericByteArrayPool;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.encoders.proto.AtProtobuf$ProtobufImpl;
import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.encoders.proto.Protobuf$IntEncoding;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.LinkedHashSet;

// Holds an object and an int that serve several unrelated roles depending on the constructor used.
public class RateMutation$Builder implements ResourceTranscoder, AccessibilityViewCommand {
   public Object project;
   public int score;

   public RateMutation$Builder(Object project, int score) {
      this.project = project;
      this.score = score;
   }

   public static RateMutation$Builder builder() {
      return new RateMutation$Builder(7, (R$id$$IA$1)null);
   }

   // Keeps at most score entries, dropping the oldest one when the set is full.
   public synchronized boolean add(Object item) {
      LinkedHashSet set = (LinkedHashSet)this.project;
      if (set.size() == this.score) {
         set.remove(set.iterator().next());
      }
      set.remove(item);
      return set.add(item);
   }

   public Protobuf build() {
      return new AtProtobuf$ProtobufImpl(this.score, (Protobuf$IntEncoding)this.project);
   }

   public synchronized boolean contains(Object item) {
      return ((LinkedHashSet)this.project).contains(item);
   }

   public long copy(InputStream input, OutputStream output) throws IOException {
      byte[] buffer = (byte[])((GenericByteArrayPool)this.project).get(this.score);
      long total = 0L;
      try {
         while (true) {
            int read = input.read(buffer, 0, this.score);
            if (read == -1) {
               return total;
            }
            output.write(buffer, 0, read);
            total += (long)read;
         }
      } finally {
         ((GenericByteArrayPool)this.project).release(buffer);
      }
   }

   @Override
   public boolean perform(View view, WorkManager arguments) {
      ((BottomSheetBehavior)this.project).setState(this.score);
      return true;
   }

   @Override
   public Resource transcode(Resource resource, Options options) {
      ByteArrayOutputStream stream = new ByteArrayOutputStream();
      ((Bitmap)resource.get()).compress((Bitmap.CompressFormat)this.project, this.score, stream);
      resource.recycle();
      return new BytesResource(stream.toByteArray());
   }

   public RateMutation$Builder(int score) {
      this.project = new LinkedHashSet<>(score);
      this.score = score;
   }

   public RateMutation$Builder(GenericByteArrayPool project) {
      Room.checkArgument(Boolean.valueOf(true));
      this.score = 16384;
      this.project = project;
   }

   // Kind 2 compresses to JPEG at quality 100, kind 7 uses the default protobuf encoding, others hold an absent input.
   public RateMutation$Builder(int kind, R$id$$IA$1 marker) {
      if (kind == 2) {
         this.project = Bitmap.CompressFormat.JPEG;
         this.score = 100;
         return;
      }
      if (kind != 7) {
         this.project = Input.absent();
         return;
      }
      this.project = Protobuf$IntEncoding.DEFAULT;
   }

   public RateMutation$Builder(int score, FontsContractCompat$FontInfo[] project) {
      this.score = score;
      this.project = project;
   }
}
