/*
 * Contract for one Data Matrix encodation mode advancing an EncoderContext.
 */
package barcode.datamatrix;

public interface Encoder {

   void encode(EncoderContext context);
}
