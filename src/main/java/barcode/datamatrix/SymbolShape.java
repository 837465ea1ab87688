/*
 * Shape constraint given to SymbolInfo.lookup; FORCE_NONE is EncoderContext's default.
 */
package barcode.datamatrix;

public enum SymbolShape {
   FORCE_NONE,
   FORCE_SQUARE,
   FORCE_RECTANGLE;
}
