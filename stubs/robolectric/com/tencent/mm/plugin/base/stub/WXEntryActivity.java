/*
 * Stand-in for the WeChat app (package com.tencent.mm), which is absent here: the entry activity
 * the WeChat SDK's sendReq starts. It answers a SendAuth request as WeChat does once the user
 * confirms: a SendAuth.Resp with an auth code (with no code set: the user cancelled), sent back
 * through the SDK's own channel to the caller's <package>.wxapi.WXEntryActivity.
 * install() puts the app on the Robolectric device, signed with the certificate the SDK checks.
 * A mini-program launch reaches WeChat as a query to its provider; miniProgram holds the last one.
 */
package com.tencent.mm.plugin.base.stub;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

public class WXEntryActivity extends Activity {

    private static String code;

    /** The last mini program WeChat was asked to open: {userName, path, miniprogramType}. */
    public static String[] miniProgram;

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
        miniProgram = null;
        Robolectric.setupContentProvider(Provider.class, "com.tencent.mm.sdk.comm.provider");
    }

    /** WeChat's provider: records a launchWXMiniprogram query (args: appId, userName, path, type, extData). */
    public static class Provider extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] args, String o) {
            if (uri.getPath().equals("/launchWXMiniprogram")) miniProgram = new String[] {args[1], args[2], args[3]};
            return null;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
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
