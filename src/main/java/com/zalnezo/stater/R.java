package com.zalnezo.stater;

public final class R {
  private R() {
  }
}
