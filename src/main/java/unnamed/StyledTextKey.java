/*
 * Key for styled text. equals and hashCode cover the text, position, size, brush, color, flags and
 * enabled, but leave out serial, a number each instance draws from a shared counter.
 */
package unnamed;

public final class StyledTextKey {
  public static int instanceCount;
  public static final ArrangementStrategy countLock =  new ArrangementStrategy((byte) 24);
  public final String text;
  public final float x;
  public final float y;
  public final float width;
  public final float height;
  public final Brush brush;
  public final long color;
  public final int flags;

  public final boolean enabled;

  public final int serial;

  public StyledTextKey( String text, float x, float y, float width, float height,  Brush brush, long color,
                        int flags, boolean enabled) {
    int next;
    // The counter is read and incremented under a lock on countLock, so constructors running at
    // the same time get distinct serials; the first instance gets 0.
    synchronized(countLock) {
      next = instanceCount++;
    }

    this.text = text;
    this.x = x;
    this.y = y;
    this.width = width;
    this.height = height;
    this.brush = brush;
    this.color = color;
    this.flags = flags;
    this.enabled = enabled;
    this.serial = next;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof StyledTextKey)) {
      return false;
    } else {
      StyledTextKey key = (StyledTextKey) other;
      // x and y are compared through FloatCompare, and width and height with ==. A null brush
      // makes this throw.
      if (ObjectUtils.objectEquals(this.text, key.text) && FloatCompare.equal(this.x, key.x) && FloatCompare.equal(this.y, key.y) && this.width == key.width && this.height == key.height && this.brush.equals(key.brush)) {
        int hashSeed = ColorOps.HASH_SEED;
        if (ColorMath.isSameColor(this.color, key.color) && this.flags == key.flags && this.enabled == key.enabled) {
          return true;
        }
      }

      return false;
    }
  }


  @Override
  public final int hashCode() {
    // A null text makes this throw. Each field is folded in with multiplier 31, and enabled adds
    // 1231 or 1237, the values Boolean.hashCode uses.
    int hash = text.hashCode() * 31;
    hash = HashUtils.mixFloat(this.x, hash, 31);
    hash = HashUtils.mixFloat(this.y, hash, 31);
    hash = HashUtils.mixFloat(this.width, hash, 31);
    hash = HashUtils.mixFloat(this.height, hash, 31);
    hash = (this.brush.hashCode() + hash) * 31;
    int hashSeed = ColorOps.HASH_SEED;
    return (HashUtils.mixLong(hash, 31, this.color) + this.flags) * 31 + (this.enabled ? 1231 : 1237);
  }


}
