package net.draroren.android.d;

// A packed request: a = ret code, b = bytes to send, c = message.
public class bb {
  private final int a;
  private final byte[] b;
  private final String c;

  public bb(int a, byte[] b, String c) {
    this.a = a;
    this.b = b;
    this.c = c;
  }

  public int getA() {
    return this.a;
  }

  public byte[] getB() {
    return this.b;
  }

  public String getC() {
    return this.c;
  }
}
