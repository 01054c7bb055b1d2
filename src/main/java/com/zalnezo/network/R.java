package com.zalnezo.network;

public final class R {
    private R() {
    }
}
