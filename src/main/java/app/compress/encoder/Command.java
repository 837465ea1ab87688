/*
 * Base of the encoder's output chain: each command links back to prev and writes only its own
 * bits.
 */
package app.compress.encoder;

import app.compress.bits.BitWriter;

public abstract class Command
{
  public static final BitsCommand EMPTY = new BitsCommand (null, 0, 0);

  public final Command prev;

  public Command (Command prev)
  {
    this.prev = prev;
  }

  public abstract void write (BitWriter writer,byte[] data);
}
