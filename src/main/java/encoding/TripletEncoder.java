package encoding;

import app.media.AppUtils;
import barcode.datamatrix.Encoder;
import barcode.datamatrix.EncoderContext;

/**
 * Base of the DataMatrix modes that pack three values into two codewords. The packing is the C40
 * encoder's, which AppUtils holds.
 */
public abstract class TripletEncoder implements Encoder {

   public abstract int getEncodingMode();

   public abstract int encodeChar(char c, StringBuilder sb);

   public abstract void finishEncoding(EncoderContext context, StringBuilder buffer);

   public void encodeTriplet(EncoderContext context, StringBuilder buffer) {
      AppUtils.INSTANCE.encodeTriplet(context, buffer);
   }
}
