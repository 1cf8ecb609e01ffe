/*
 * Groups unrelated helpers on one class: stream-reading utilities, a composer-backed remembered
 * value, and several single-method interface implementations. Among these, one turns a finished
 * task into a Bundle or an IOException, and one supplies empty LinkedHashSet instances. The static
 * fields hold shared instances.
 */
package messenger;

import a2.f0_2;

import android.os.Bundle;
import android.util.Log;

import androidx.compose.ui.platform.p2_2;

import bd.b0_2;

import bs.e0_2;
import bs.h0_2;

import com.google.android.gms.internal.clearcut.q2_2;
import com.google.android.gms.internal.clearcut.r2_2;
import com.google.android.gms.internal.measurement.w9_2;
import com.google.gson.internal.ObjectConstructor;

import h1.j1_2;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import nd.v1_2;
import nd.x1_2;

import t0.f1_2;
import t0.g1_2;

import yc.t7_2;
import yc.u7_2;

public class RpcHelper implements vd.a_2, p2_2, bs.b_2, ObjectConstructor, g2.a_2, jg.g_2, v1_2
{

    public RpcHelper()
    {
    }

    /**
     * Each line goes through the collector into the list. If iteration throws, b0_2.k receives the
     * reader and the error before the error is rethrown; after success it receives null, so it
     * runs on both paths.
     */
    public static final ArrayList readLines(BufferedReader reader)
    {
        ArrayList<String> list = new ArrayList<>();
        ol.c_2 collector = new ol.c_2(list);
        try {
            for (Iterator it = ho.q_2.W(new ol.b_2(reader)).iterator(); it.hasNext();) {
                Object line = it.next();
                collector.invoke(line);
            }
            dl.p_2 unit = dl.p_2.a;
        }
        catch (Throwable error) {
            try {
                throw error;
            } finally {
                b0_2.k(reader, error);
            }
        }
        b0_2.k(reader, null);
        return list;
    }

    public static final String readText(InputStreamReader inputStreamReader) throws IOException {
        StringWriter writer = new StringWriter();
        char buffer[] = new char[8192];
        int currentCharCount;
        // Reads in 8192-char chunks until read returns -1. For example, a 20000-char stream writes
        // 8192, 8192 and then 3616 chars. The reader is left open.
        for ( currentCharCount = inputStreamReader.read(buffer); currentCharCount >= 0; currentCharCount = inputStreamReader.read(buffer)) {
            writer.write(buffer,0,currentCharCount);
        }
        String text = writer.toString();
        return text;
    }

    public static final f1_2 rememberValue(ql.q_2 block, h1.j $composer) {
        $composer.e(1681419281);
        j1_2 state = b0.c_2.G(block, $composer);
        $composer.e(-492369756);
        Object obj = $composer.f();
        // Only when the slot equals the sentinel h1.j.a_2.a is a new getter built and handed to
        // $composer.A. Otherwise the existing slot object is cast to f1_2.
        if (obj == h1.j.a_2.a) {
            g1_2 obj2 = new g1_2(state);
            t0.p_2 getter = new t0.p_2(obj2);
            $composer.A(getter);
            obj = getter;
        }
        $composer.E();
        f1_2 observer = (f1_2) obj;
        $composer.E();
        return observer;
    }

    @Override
    public void a(h0_2 source, e0_2 response)
    {
        // nothing to do for this callback
    }

    @Override
    public Object b(vd.i_2 task)
        throws IOException
    {
        // When task.n() is true, the task.j() result is cast to Bundle. Otherwise an IOException
        // "SERVICE_NOT_AVAILABLE" is thrown with task.i() as its cause.
        if(task.n())
        {
            return (Bundle)task.j();
        } else
        {
            if(Log.isLoggable("Rpc", 3))
            {
                int length = String.valueOf(task.i()).length();
                new StringBuilder(length + 22);
            }
            throw new IOException("SERVICE_NOT_AVAILABLE", task.i());
        }
    }

    @Override
    public Object c()
    {
        List defaults = x1_2.a;
        return w9_2.e.c().m();
    }

    @Override
    public Object construct() {
        // Each call returns a new, empty, insertion-ordered set.
        return new LinkedHashSet<>();
    }

    @Override
    public Object f(jg.x_2 container)
    {
        Set set = container.d(ih.c_2.a_2.class);
        return new ih.c_2(set);
    }

    /**
     * defaultInstance, helperInstance and secondaryInstance are distinct objects, so identity
     * comparisons between them are false.
     */
    public static final RpcHelper defaultInstance = new RpcHelper();
    public static final f0_2 sharedF0 = new f0_2();
    public static final q2_2 sharedQ2 = new q2_2();
    public static final r2_2 sharedR2 = new r2_2();
    public static final RpcHelper helperInstance = new RpcHelper();
    public static final RpcHelper secondaryInstance = new RpcHelper();
    public static final t7_2 sharedT7 = new t7_2();
    public static final u7_2 sharedU7 = new u7_2();

}
