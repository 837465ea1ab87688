package app.compress.encoder;

import app.compress.bits.BitWriter;

public final class LiteralRun extends Command
{
  public final int start;
  public final short length;

  /**
   * length is narrowed to a short; runs are closed at 2078 bytes, so it never wraps
   */
  public LiteralRun (Command prev,int start,int len)
  {
    super (prev);
    this.start = start;
    this.length = (short)len;
  }

  @Override
  public final void write (BitWriter writer,byte[] data)
  {
    for (int j = 0; j < length; j++)
    {
      // a run header (escape code and length) precedes the first byte, and a second one
      // follows after 31 bytes for runs of at most 62 bytes
      if (j == 0 || (j == 31 && length <= 62))
      {
        writer.writeBits (31,5);

        // runs longer than 62 bytes get a single header holding length minus 31 in 16 bits, so a
        // 100-byte run stores 69
        if (length > 62)
        {
          writer.writeBits (length - 31,16);
        }
        else if ( (j) == 0)
        {
          // a 40-byte run writes 31 here and 9 in the second header
          writer.writeBits (Math.min (length,31),5);
        }
        else
        {
          writer.writeBits (length - 31,5);
        }
      }
      writer.writeBits(data[start+j],8);
    }
  }

  @Override
  public final String toString ()
  {
    return "<" + start + "::" + (start + length - 1) + ">";
  }
}
