/*
 * Stand-in for the JPush SDK, which no registry serves: the switches telling push which device
 * data it may collect (IMEI, MAC, IMSI, SSID, BSSID, wifi, cell). It only holds the values;
 * every switch is on unless the Builder turns it off.
 */
package cn.jpush.android.data;

public class JPushCollectControl {

    private final boolean imei;
    private final boolean mac;
    private final boolean imsi;
    private final boolean ssid;
    private final boolean bssid;
    private final boolean wifi;
    private final boolean cell;

    private JPushCollectControl(Builder b) {
        this.imei = b.imei;
        this.mac = b.mac;
        this.imsi = b.imsi;
        this.ssid = b.ssid;
        this.bssid = b.bssid;
        this.wifi = b.wifi;
        this.cell = b.cell;
    }

    public static class Builder {
        private boolean imei = true;
        private boolean mac = true;
        private boolean imsi = true;
        private boolean ssid = true;
        private boolean bssid = true;
        private boolean wifi = true;
        private boolean cell = true;

        public Builder() {
        }

        public Builder imei(boolean enable) { this.imei = enable; return this; }
        public Builder mac(boolean enable) { this.mac = enable; return this; }
        public Builder imsi(boolean enable) { this.imsi = enable; return this; }
        public Builder ssid(boolean enable) { this.ssid = enable; return this; }
        public Builder bssid(boolean enable) { this.bssid = enable; return this; }
        public Builder wifi(boolean enable) { this.wifi = enable; return this; }
        public Builder cell(boolean enable) { this.cell = enable; return this; }

        public JPushCollectControl build() {
            return new JPushCollectControl(this);
        }
    }
}
