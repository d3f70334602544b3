package unnamed;

import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;

import java.util.List;

public abstract class MediaCodecQuery {
   // Reads the shared selector so it is initialized together with this class
   static {
      androidx.media3.exoplayer.mediacodec.f selector = androidx.media3.exoplayer.mediacodec.f.a;
   }

   /**
    * Passes the MIME type and the secure and tunneling flags to the shared selector, and returns
    * its result through MediaCodecUtil.o.
    */
   public static List getDecoderInfos(String mimeType, boolean secureDecoder, boolean tunnelingDecoder) throws MediaCodecUtil.DecoderQueryException {
      return MediaCodecUtil.o(androidx.media3.exoplayer.mediacodec.f.a.a(mimeType, secureDecoder, tunnelingDecoder));
   }
}
