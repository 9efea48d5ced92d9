package androidx.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.MutableLiveData;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ViewDataBindingTest {
  static class TestBinding extends ViewDataBinding {
    final LinearLayout rootLayout;
    final TextView title;
    final TextView subtitle;
    MutableLiveData<String> mText;
    long mDirtyFlags = -1L;
    int executed;

    TestBinding(View root, SparseIntArray viewsWithIds) {
      this(root, mapBindings(null, root, 3, null, viewsWithIds));
    }

    private TestBinding(View root, Object[] bindings) {
      super(null, root, 1);
      rootLayout = (LinearLayout) bindings[0];
      title = (TextView) bindings[1];
      subtitle = (TextView) bindings[2];
      setRootTag(root);
      invalidateAll();
    }

    void setText(MutableLiveData<String> text) {
      mText = text;
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      requestRebind();
    }

    @Override
    public void invalidateAll() {
      synchronized (this) {
        mDirtyFlags = 0x4L;
      }
      requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
      return mDirtyFlags != 0;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
      return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }

    @Override
    protected void executeBindings() {
      synchronized (this) {
        mDirtyFlags = 0;
      }
      executed++;
      updateLiveDataRegistration(0, mText);
      TextViewBindingAdapter.setText(title, mText == null ? null : mText.getValue());
    }
  }

  private static final class Owner implements LifecycleOwner {
    final LifecycleRegistry registry = LifecycleRegistry.createUnsafe(this);

    @Override
    public Lifecycle getLifecycle() {
      return registry;
    }
  }

  private final SparseIntArray ids = new SparseIntArray();

  private LinearLayout layout(Activity activity, String rootTag) {
    LinearLayout root = new LinearLayout(activity);
    root.setTag(rootTag);
    TextView title = new TextView(activity);
    title.setTag("binding_1");
    TextView subtitle = new TextView(activity);
    subtitle.setId(View.generateViewId());
    ids.put(subtitle.getId(), 2);
    root.addView(title);
    root.addView(subtitle);
    return root;
  }

  private static void frame() {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
  }

  @Test
  public void findsViewsByTagAndIdAndRunsBindingsOnTheNextFrame() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    LinearLayout root = layout(activity, "layout/test_0");
    activity.setContentView(root);
    TestBinding binding = new TestBinding(root, ids);

    assertSame(root, binding.rootLayout);
    assertSame(root.getChildAt(0), binding.title);
    assertSame(root.getChildAt(1), binding.subtitle);
    assertSame(root, binding.getRoot());
    assertSame(binding, ViewDataBinding.getBinding(root));
    assertTrue(binding.hasPendingBindings());
    assertEquals(0, binding.executed);

    frame();
    assertEquals(1, binding.executed);
    assertFalse(binding.hasPendingBindings());
  }

  @Test
  public void rootWithoutLayoutTagIsTheFirstBinding() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    LinearLayout root = layout(activity, "");
    TestBinding binding = new TestBinding(root, ids);
    assertSame(root, binding.rootLayout);
    binding.executePendingBindings();
    assertEquals(1, binding.executed);
  }

  @Test
  public void liveDataChangesRebindWhileTheOwnerIsStarted() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    LinearLayout root = layout(activity, "layout/test_0");
    activity.setContentView(root);
    TestBinding binding = new TestBinding(root, ids);
    Owner owner = new Owner();
    owner.registry.setCurrentState(Lifecycle.State.RESUMED);
    binding.setLifecycleOwner(owner);
    MutableLiveData<String> text = new MutableLiveData<>("first");
    binding.setText(text);
    frame();
    assertEquals("first", binding.title.getText().toString());

    text.setValue("second");
    frame();
    assertEquals("second", binding.title.getText().toString());

    owner.registry.setCurrentState(Lifecycle.State.CREATED);
    text.setValue("third");
    frame();
    assertEquals("second", binding.title.getText().toString());
    owner.registry.setCurrentState(Lifecycle.State.RESUMED);
    frame();
    assertEquals("third", binding.title.getText().toString());
  }
}
