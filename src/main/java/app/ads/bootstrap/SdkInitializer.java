/*
 * Sets up a library reached only through reflection and asks it for an identifier, with a dynamic
 * proxy as the callback. init stores the callback and runs a reflective init method while a static
 * field is null. It then resolves a callback interface from up to three candidate class names,
 * wraps a ProxyHandler in a proxy for it, and calls a static method on another reflectively loaded
 * class. A return of 0 ends init; other results are logged. The proxy pulls a string from the
 * callback arguments and hands it to deliverResult, and every failure on that path delivers an
 * empty string.
 */
package app.ads.bootstrap;

import android.content.Context;
import android.text.TextUtils;

import com.xc.tqh.StringDecoder;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import ad.common.codec.bytes.strings.ByteStrings;
import ad.common.text.util.ValueUtils;
import app.config.store.DebugLog;
import app.config.store.MmkvStore;

public class SdkInitializer {
  public InitCallback listener = null;

  /**
   * Nothing happens while no listener is set. A null or empty result skips logging and storage but
   * still reaches DeviceIdManager.resolveDeviceId with false.
   */
  public void deliverResult(String result) {
    if (listener != null) {
      if (!TextUtils.isEmpty(result)) {
        StringBuilder builder = new StringBuilder();
        String message = ValueUtils.appendDecoded(new byte[]{}, 100, builder, result);
        DebugLog.debug(ByteStrings.decode(new byte[]{}, 80), message);
        MmkvStore.getStore().putString(StringDecoder.decode(new byte[]{}, 229), result);
      }
      DeviceIdManager.getInstance().resolveDeviceId(result, false);
    }
  }

  // Receives the reflective callback and forwards the returned id, or "" on any failure.
  public class ProxyHandler implements InvocationHandler {
    @Override
    public Object invoke(Object o, Method method, Object[] objects) {
      try {
        // Only one method name, with a Boolean first argument, is handled; any other call delivers
        // an empty string, and a null argument array throws into the catch below.
        if (StringDecoder.decode(new byte[]{}, 1).equals(method.getName())
            && objects[0] instanceof Boolean) {
          Class<?> iIdentifierListenerClass = null;
          // Three class names are tried in turn; if the third also fails, its
          // ClassNotFoundException reaches the outer catch, which delivers an empty string.
          try {
            iIdentifierListenerClass = Class.forName(StringDecoder.decode(new byte[]{}, 103));
          } catch (ClassNotFoundException e1) {
            try {
              iIdentifierListenerClass = Class.forName(StringDecoder.decode(new byte[]{}, 208));
            } catch (ClassNotFoundException e2) {
              iIdentifierListenerClass = Class.forName(StringDecoder.decode(new byte[]{}, 135));
            }
          }
          // A no-argument method is invoked on the second argument, and its result is cast to
          // String; a wrong type throws into the catch below.
          String oaid = (String) iIdentifierListenerClass.getDeclaredMethod(ByteStrings.decode(new byte[]{}, 203)).invoke(objects[1]);
          deliverResult(oaid);
        } else {
          deliverResult("");
        }
      } catch (Exception e) {
        deliverResult("");
      }
      // Every proxied call returns null.
      return null;
    }
  }

  public void init(Context context, InitCallback callback) {
    // result stays -1 unless the reflective call below returns a value.
    int result = -1;
    // The listener is set before any reflective call, so a callback that arrives during init can
    // already reach deliverResult.
    this.listener = callback;

    // Runs the reflective init method only while the static flag field is still null.
    try {
      Class<?> cls = Class.forName(StringDecoder.decode(new byte[]{}, 187));
      Field isIsInit = cls.getField(StringDecoder.decode(new byte[]{}, 72));
      Object oo = isIsInit.get(cls);
      // The init method runs only while the static field is null, and any exception here is
      // swallowed so the later steps still run.
      if (null == oo) {
        Method initMethod = cls.getMethod(StringDecoder.decode(new byte[]{}, 152), Context.class);
        initMethod.invoke(cls, context);
      }
    } catch (Exception e) {

    }

    Class<?> idSupplierClass = null;
    try {
      // Candidate names are tried in order, and the first class found is used.
      idSupplierClass = Class.forName(ByteStrings.decode(new byte[]{}, 153));
    } catch (ClassNotFoundException e) {
      try {
        idSupplierClass = Class.forName(ByteStrings.decode(new byte[]{}, 131));
      } catch (ClassNotFoundException ee) {
        try {
          idSupplierClass = Class.forName(StringDecoder.decode(new byte[]{}, 157));
        } catch (ClassNotFoundException eee) {
          eee.printStackTrace();
        }
      }
    }

    InvocationHandler handler = new ProxyHandler();
    // The proxy is defined in the context's class loader, so the interface must be visible to that
    // loader.
    Object proxy = Proxy.newProxyInstance(
            context.getClassLoader(),
            new Class[]{idSupplierClass}, handler);

    Class<?> jLibrary = null;
    try {
      // If this class cannot be loaded, init returns after printing the stack trace.
      jLibrary = Class.forName(StringDecoder.decode(new byte[]{}, 174));
    } catch (Throwable e) {
      e.printStackTrace();
      return;
    }

    try {
      // The static method is called with a null receiver and the arguments context, true and the
      // proxy; a result of 0 or any throwable ends init without logging.
      result = (Integer) jLibrary.getDeclaredMethod(StringDecoder.decode(new byte[]{}, 131), Context.class, boolean.class, idSupplierClass)
              .invoke(null, context, true, proxy);
      if (result == 0) {
        return;
      }
    } catch (Throwable t) {
      t.printStackTrace();
      return;
    }

    String TAG;
    try {
      // A non-zero result is compared as a string against one decoded value, which picks the tag
      // and message prefix logged with it.
      if (String.valueOf(result).equals(ByteStrings.decode(new byte[]{}, 25))) {
        TAG = StringDecoder.decode(new byte[]{}, 187);
        DebugLog.warn(TAG, StringDecoder.decode(new byte[]{}, 229) + result);
      } else {
        TAG = StringDecoder.decode(new byte[]{}, 14);
        DebugLog.warn(TAG, StringDecoder.decode(new byte[]{}, 94) + result);
      }
    } catch (Throwable t) {
      t.printStackTrace();
    }
  }

  public interface InitCallback {
  }
}
