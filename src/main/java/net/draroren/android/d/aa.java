package net.draroren.android.d;

// An unpacked gateway answer: a = ret code, b = JSON payload, c = message.
public class aa {
  private final int a;
  private final String b;
  private final String c;

  public aa(int a, String b, String c) {
    this.a = a;
    this.b = b;
    this.c = c;
  }

  public int getA() {
    return this.a;
  }

  public String getB() {
    return this.b;
  }

  public String getC() {
    return this.c;
  }
}
