package com.google.ar.core;

import java.util.Objects;

/**
 * Per-channel color correction gains: red, two green channels and blue.
 */
public class ColorCorrectionGains {
  private final float red;
  private final float greenEven;
  private final float greenOdd;
  private final float blue;

  public ColorCorrectionGains(float red, float greenEven, float greenOdd, float blue) {
    this.red = red;
    this.greenEven = greenEven;
    this.greenOdd = greenOdd;
    this.blue = blue;
  }

  /**
   * Gets the blue channel gain.
   */
  public float blue() {
    // Gains are compared with ==, so any NaN gain makes two distinct objects unequal, while 0.0f
    // and -0.0f compare equal.
    return blue;
  }

  /**
   * Two gains objects are equal when all four channel gains are equal.
   */
  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ColorCorrectionGains)) {
      return false;
    }
    ColorCorrectionGains gains = (ColorCorrectionGains) other;
    return red == gains.red && greenEven == gains.greenEven && greenOdd == gains.greenOdd
        && blue == gains.blue;
  }

  /**
   * Gets the even green channel gain.
   */
  public float greenEven() {
    return greenEven;
  }

  /**
   * Gets the odd green channel gain.
   */
  public float greenOdd() {
    return greenOdd;
  }

  /**
   * Returns a hash code built from all four channel gains.
   */
  @Override
  public int hashCode() {
    // Uses the same four gains as equals, in the same channel order; adding 0.0f maps -0.0f to
    // 0.0f so that gains equal under == hash alike.
    return Objects.hash(red + 0.0f, greenEven + 0.0f, greenOdd + 0.0f, blue + 0.0f);
  }

  /**
   * Gets the red channel gain.
   */
  public float red() {
    return red;
  }
}
