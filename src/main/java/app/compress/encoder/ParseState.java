/*
 * Immutable state for an encoder search, starting from EMPTY. Each step returns a new state that
 * extends the backward-linked command chain, keeps the current mode, counts pending literal bytes
 * not yet made into a run, and sums the bits spent. States are compared with
 * isBetterThanOrEqualTo, and the chosen final state becomes output through toBits, which closes
 * the open run first.
 */
package app.compress.encoder;

public final class ParseState
{
  public static final ParseState EMPTY = new ParseState (Command.EMPTY, 0, 0, 0);

  public final Command prev;

  public final int mode;
  public final int bytes;
  public final int bits;

  public ParseState (Command prevCmd,int lastMode,int blockLen,int totalBits)
  {
    this.prev = prevCmd;
    this.mode = lastMode;
    this.bytes = blockLen;
    this.bits = totalBits;
  }

  // table entries hold the code in the low 16 bits and its length in bits in the high 16 bits
  public final ParseState addLiteral (int pos)
  {
    Command cmd = prev;
    int lastMode = mode;
    int usedBits = bits;
    if (lastMode == 4 || lastMode == 2)
    {
      int command = CodeTables.switchCodes[lastMode][0];
      usedBits += command >> 16;
      cmd = new BitsCommand (cmd, command & 0xFFFF, command >> 16);
      lastMode = 0;
    }
    // Literal cost is charged so the total matches LiteralRun.write. The 1st and 32nd bytes cost
    // 18 bits (8 data, a 5-bit escape and a 5-bit length). The 63rd costs 9, because the 21-bit
    // long header replaces the two 10-bit short ones. Every other byte costs 8. A 63-byte run
    // totals 525 = 63*8 + 21.
    int addBits = (this.bytes == 0 || this.bytes == 31) ? 18 : (this.bytes == 62) ? 9 : 8;

    ParseState out = new ParseState (cmd, lastMode, this.bytes + 1, usedBits + addBits);
    if (out.bytes == 2078)
    {
      // pos + 1 is the exclusive end, so the closed run covers pos - 2077 through pos and the next
      // literal starts a new run.
      out = out.withLiterals (pos + 1);
    }
    return out;
  }

  public final ParseState withLiterals (int pos)
  {
    if (this.bytes == 0)
    {
      return this;
    }
    int start = pos - this.bytes;
    int len = this.bytes;
    Command cmd = new LiteralRun (prev, start, len);

    // bits stay unchanged because addLiteral already charged each literal
    return new ParseState (cmd, mode, 0, bits);
  }

  public final boolean isBetterThanOrEqualTo (ParseState other)
  {
    int totalBits = bits + (CodeTables.switchCodes[mode][other.mode] >> 16);

    // Adds 10 bits when other has pending literals and this state has none or more than other.
    if (other.bytes > 0 && (this.bytes == 0 || this.bytes > other.bytes))
    {
      totalBits += 10;
    }
    return totalBits <= other.bits;
  }

  public final ParseState latchAndAppend (int newMode,int value)
  {
    ParseState out;
    Command cmd = prev;
    int usedBits = bits;

    if (newMode != mode)
    {
      int cost = CodeTables.switchCodes[mode][newMode];
      usedBits += cost >> 16;
      cmd = new BitsCommand (cmd, cost & 0xFFFF, cost >> 16);
    }
    // Values take 4 bits in mode 2 and 5 bits in every other mode.
    int valueBits = ( (newMode == 2) ? 4 : 5);
    cmd = new BitsCommand (cmd, value, valueBits);
    usedBits += valueBits;

    out = new ParseState (cmd, newMode, 0, usedBits);

    return out;
  }

  public final ParseState shiftAndAppend (int shiftMode,int value)
  {
    Command cmd = prev;
    ParseState out;

    int shiftBits = ( (mode == 2) ? 4 : 5);
    cmd = new BitsCommand (cmd, CodeTables.extraCodes[mode][shiftMode], shiftBits);
    cmd = new BitsCommand (cmd, value, 5);
    out = new ParseState (cmd, mode, 0, bits + shiftBits + 5);

    return out;
  }

  /**
   * flushes pending literals up to the end of data, then writes the chain from its root
   */
  public final app.compress.bits.BitWriter toBits (byte[] data)
  {
    java.util.ArrayDeque<Command> chain = new java.util.ArrayDeque<> ();
    // Pushing while walking prev from the tail reverses the chain, so iteration writes commands
    // first to last. The root EMPTY is included and writes zero bits.
    for (Command cmd = withLiterals (data.length).prev; cmd != null; cmd = cmd.prev)
    {
      chain.push (cmd);
    }
    app.compress.bits.BitWriter writer = new app.compress.bits.BitWriter ();
    for (Command cmd : chain)
    {
      cmd.write (writer, data);
    }
    return writer;
  }

  @Override
  public String toString ()
  {
    return String.format ("%s bits=%d bytes=%d", CodeTables.modeNames[mode], bits, bytes);
  }
}
