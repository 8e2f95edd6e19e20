/*
 * An activity that, given a package name and a nonzero id, builds a VIEW intent from settings
 * templates and starts it. Any exception along the way sends it to a market details URI for that
 * package instead. On both paths it fills an event JSON with an error code and flags, then reports
 * it as "am_result". Whether g.k runs at the end depends on the settings value under "ab". g.k
 * also runs on a missing extra and on every pause.
 */
package com.ss.android.downloadlib.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import c.f.a.d0.d;
import c.g.a.c.i.d.e;
import c.g.a.c.i.d.f;
import c.g.a.c.i.w;
import c.g.a.c.r.a_2;
import c.g.a.d.a.g;
import c.g.a.d.a.k;
import c.g.a.d.a.l.c_2;

import org.json.JSONObject;

public class JumpKllkActivity extends TTDelegateActivity {
    @Override
    public void a() {
        if (getIntent() == null) {
            g.k(this);
        }
        String packageName = getIntent().getStringExtra("p");
        long id = getIntent().getLongExtra("id", 0);

        // An empty package or the default id 0 stops here, before any settings are read.
        if (TextUtils.isEmpty(packageName) || id == 0) {
            g.k(this);
            return;
        }
        int specified = w.i().optInt("ab", 0);
        // Also decides later whether g.k is called at the end of a().
        boolean supportExtraParam = specified == 1;

        boolean isAppStoreMoGu = false;
        JSONObject eventParams = new JSONObject();
        e model = f.b_2.a.h(id);
        try {
            JSONObject settings = w.i();
            String channel = settings.optString("s");
            // Each template comes from a settings key and passes through k.f together with the
            // channel string.
            String appSchema = k.f(settings.optString("aa"), channel);
            String appDetailSchema = k.f(settings.optString("ac"), channel);
            String appFullDetailSchema = k.f(settings.optString("af"), channel);
            isAppStoreMoGu = d.Z(this, appDetailSchema);
            // Fills the template with the package name, the full-detail string and the detail
            // string, in that order.
            String appSchemaActual = String.format(appSchema, packageName, appFullDetailSchema, appDetailSchema);
            StringBuilder builder = new StringBuilder(appSchemaActual);
            Intent intent = new Intent("android.intent.action.VIEW");
            String pkg = c_2.g();
            // The target package is set only when this check passes. Otherwise the system resolves
            // the VIEW intent.
            if (c.g.a.c.d0.g.s(this, pkg)) {
                intent.setPackage(pkg);
            }
            // With the extra parameter, its text is appended to the URI. Without it, the intent
            // gets NEW_TASK and CLEAR_TOP flags instead.
            if (supportExtraParam) {
                String ee = settings.optString("ae");
                String extraParam = k.f(ee, channel);
                builder.append(extraParam);
            } else {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            }
            intent.setData(Uri.parse(builder.toString()));
            intent.putExtra("start_only_for_android", true);
            startActivity(intent);

            d.C("am_kllk2", eventParams, model);
            // -1 marks the path where startActivity returned without an exception.
            c.g.a.c.d0.g.i(eventParams, "error_code", -1);

        } catch (Exception e) {
            // Fall back to the market details page
            d.w(d.h(this, Uri.parse("market://details?id=" + packageName)), model);
            // 2 marks that some step in the try block threw.
            c.g.a.c.d0.g.i(eventParams, "error_code", 2);
        } finally {
            // The finally block runs on both paths, so "if", type 4 and "mf" are always added
            // before the report is sent.
            c.g.a.c.d0.g.i(eventParams, "if", supportExtraParam);
            c.g.a.c.d0.g.i(eventParams, "ttdownloader_type", 4);
            c.g.a.c.d0.g.i(eventParams, "mf", isAppStoreMoGu);
            a_2.b_2.a.h(null, "am_result", eventParams, model);
        }
        if (specified != 1) {
            g.k(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // g.k runs whenever the activity pauses, including after it has started another activity.
        g.k(this);
    }
}
