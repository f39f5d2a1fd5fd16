/*
 * Turns one ICY metadata block into an ExoPlayer Metadata holding a single IcyInfo. The bytes are
 * decoded as text and scanned for key='value'; pairs, from which the stream title and URL are
 * picked. The raw bytes are always kept. If no charset decodes them, the title and URL stay null.
 */
package app.metadata;

import core.AppContextHolder;

import buffer.InputBuffer;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.icy.IcyInfo;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CharsetDecoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import text.StringUtils;

import charset.CharsetHolder;

public final class IcyMetadataDecoder extends AppContextHolder {
  /**
   * Non-greedy groups stop each key at the first =' and each value at the first ';. DOTALL lets
   * values span line breaks.
   */
  public static final Pattern ICY_METADATA_PATTERN =
      Pattern.compile("(.+?)='(.*?)';", Pattern.DOTALL);
  public final CharsetDecoder latin1Decoder;
  public final CharsetDecoder utf8Decoder;

  public IcyMetadataDecoder() {
    this.utf8Decoder = CharsetHolder.UTF_8.newDecoder();
    this.latin1Decoder = CharsetHolder.ISO_8859_1.newDecoder();
  }

  @Override // core.AppContextHolder
  public final Metadata decode(InputBuffer inputBuffer, ByteBuffer byteBuffer) {
    String charBuffer;
    String strGroup = null;
    // UTF-8 first, ISO-8859-1 as fallback; each decoder is reset and the buffer rewound after use.
    try {
      charBuffer = utf8Decoder.decode(byteBuffer).toString();
    } catch (CharacterCodingException e) {
      charBuffer = null;
    } finally {
      utf8Decoder.reset();
      ((Buffer) byteBuffer).rewind();
    }
    if (charBuffer == null) {
      try {
        charBuffer = latin1Decoder.decode(byteBuffer).toString();
      } catch (CharacterCodingException e) {
        charBuffer = null;
      } finally {
        latin1Decoder.reset();
        ((Buffer) byteBuffer).rewind();
      }
    }
    // After the rewind the position is back at the start, so the copy takes every byte up to the
    // limit.
    byte[] bArr = new byte[byteBuffer.limit()];
    byteBuffer.get(bArr);
    Metadata.Entry[] entryArr = new Metadata.Entry[1];
    if (charBuffer == null) {
      entryArr[0] = new IcyInfo(bArr, null, null);
      return new Metadata(entryArr);
    }
    Matcher matcher = ICY_METADATA_PATTERN.matcher(charBuffer);
    String str = null;
    int i = 0;
    // Each search restarts at the end of the previous match. A repeated key overwrites the earlier
    // value, so the last StreamTitle or StreamUrl wins.
    while (matcher.find(i)) {
      String key = StringUtils.normalize(matcher.group(1));
      String value = matcher.group(2);
      if (key != null) {
        if (key.equals("streamurl")) {
          strGroup = value;
        } else if (key.equals("streamtitle")) {
          str = value;
        }
      }
      i = matcher.end();
    }
    entryArr[0] = new IcyInfo(bArr, str, strGroup);
    return new Metadata(entryArr);
  }
}
