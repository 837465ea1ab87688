/*
 * One fixed-width bit field in the encoder's command chain; write emits the low count bits of
 * value.
 */
package app.compress.encoder;

import app.compress.bits.BitWriter;

public final class BitsCommand extends Command
{
  public final short value;
  public final short count;

  public BitsCommand (Command prev,int codewordIn,int numBits)
  {
    super (prev);
    value = (short)codewordIn;
    count = (short)numBits;
  }

  @Override
  public final void write (BitWriter writer,byte[] data)
  {
    writer.writeBits (value,count);
  }

  @Override
  final public String toString ()
  {
    // The extra top bit, removed by substring, zero-pads the text to count digits: value 5 with
    // count 4 gives "10101", printed as <0101>.
    return "<" + Integer.toBinaryString ((value & ( (1 << count) - 1)) | (1 << count) | (1 << (count))).substring (1) + ">";
  }
}
