/*
 * Stand-in for the WeChat app (package com.tencent.mm), which is absent here: the entry activity
 * the WeChat SDK's sendReq starts. It answers a SendAuth request as WeChat does once the user
 * confirms: a SendAuth.Resp with an auth code (with no code set: the user cancelled), sent back
 * through the SDK's own channel to the caller's <package>.wxapi.WXEntryActivity.
 * install() puts the app on the Robolectric device, signed with the certificate the SDK checks.
 */
package com.tencent.mm.plugin.base.stub;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

public class WXEntryActivity extends Activity {

    private static String code;

    /** Installs WeChat; the next auth request is answered with this code (null: the user cancels). */
    public static void install(String authCode) throws ReflectiveOperationException {
        code = authCode;
        java.lang.reflect.Field cert = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm")
                .getDeclaredField("WX_APP_SIGNATURE");
        cert.setAccessible(true);
        PackageInfo info = new PackageInfo();
        info.packageName = "com.tencent.mm";
        info.signatures = new Signature[] {new Signature((String) cert.get(null))};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent request = getIntent();
        SendAuth.Req req = new SendAuth.Req(request.getExtras());
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.state = req.state;
        resp.code = code;
        resp.errCode = code == null ? BaseResp.ErrCode.ERR_USER_CANCEL : BaseResp.ErrCode.ERR_OK;
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = request.getStringExtra("_mmessage_appPackage");
        args.content = "weixin://sendresp";
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        args.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.send(this, args);
        finish();
    }
}
