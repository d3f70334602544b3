/*
 * Holds a frame with the id PRIV, an owner string and a byte payload. equals and hashCode compare
 * the owner and the payload's contents, not the array reference, so two frames with equal bytes
 * match.
 */
package unnamed;

import java.util.Objects;

import java.util.Arrays;

public final class PrivFrame extends Frame2 {
  public final String owner;
  public final byte[] data;

  public PrivFrame(String owner, byte[] data) {
    super("PRIV");
    this.owner = owner;
    this.data = data;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PrivFrame other = (PrivFrame) o;
    return Objects.equals(owner, other.owner) && Arrays.equals(data, other.data);
  }

  @Override
  public int hashCode() {
    // Starts from 31 * 17 = 527; a null owner adds 0, then the array's content hash is mixed in.
    int result = (31 * 17) + (owner != null ? owner.hashCode() : 0);
    return (31 * result) + Arrays.hashCode(data);
  }

  @Override
  public String toString() {
    // Only the id and the owner appear; the payload is left out.
    return id + ": owner=" + owner;
  }
}
