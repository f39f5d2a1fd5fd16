package core;

import android.content.Context;

import buffer.InputBuffer;

import com.blankj.utilcode.util.Utils;
import com.google.android.exoplayer2.metadata.Metadata;

import java.nio.ByteBuffer;

/**
 * Base of the metadata decoders; it also holds the application context, which load() reads and
 * apply() keeps.
 */
public abstract class AppContextHolder {
  /**
   * Static, so one value is shared by every decoder.
   */
  public static Context appContext;

  /**
   * Does not store the result; call apply() to keep it in appContext.
   */
  public static Context load() {
    return Utils.getApp().getApplicationContext();
  }

  public static void apply(Context context) {
    appContext = context;
  }

  public abstract Metadata decode(InputBuffer inputBuffer, ByteBuffer byteBuffer);
}
