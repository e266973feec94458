// Stand-in for the Android backend's input: the view's touches and keys wait in queues and, each frame, go to the processor.
package backend;

import android.content.Context;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;

import input.InputProcessor;

public class AndroidInput implements View.OnTouchListener, View.OnKeyListener {
    /** Hands out touch events, reusing freed ones. */
    public static final class EventPool {
        private final ArrayList<r3.p_2> free = new ArrayList<>();
        public r3.p_2 d() { return free.isEmpty() ? new r3.p_2() : free.remove(free.size() - 1); }
        public void a(r3.p_2 event) { free.add(event); }
    }

    public final EventPool g = new EventPool();
    public final ArrayList<r3.p_2> j = new ArrayList<>();
    private final ArrayList<int[]> keys = new ArrayList<>();
    private final HashSet<Integer> caught = new HashSet<>();
    private InputProcessor processor;

    public SensorManager t;
    public SensorEventListener G;
    public SensorEventListener H;
    public boolean u;
    /** Whether a hardware keyboard is attached. */
    public boolean keyboardAvailable;
    public final Context y;
    public final r3.d_2 E;

    public AndroidInput(Object application, Context context, View view, r3.d_2 config) {
        y = context;
        E = config;
        view.setOnTouchListener(this);
        view.setOnKeyListener(this);
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
    }

    public InputProcessor getInputProcessor() { return processor; }
    public void setInputProcessor(InputProcessor processor) { this.processor = processor; }
    public void setCatchKey(int keycode) { caught.add(keycode); }
    /** The window insets changed; the stand-in lays out nothing by them. */
    public void onInsetsChanged() {}

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int type;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: type = 0; break;
            case MotionEvent.ACTION_UP: type = 1; break;
            default: return true;
        }
        synchronized (this) {
            // Only ACTION_DOWN and ACTION_UP are queued here; moves, cancels and extra pointers
            // are dropped, whereas libGDX's AndroidInput also tracks drags and multiple pointers.
            app.media.MediaHelper.queueEvent(this, type, (int) event.getX(), (int) event.getY(), 0, 0, event.getEventTime());
        }
        return true;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        synchronized (this) {
            keys.add(new int[]{event.getAction(), keyCode});
        }
        // Consumes every key except an uncaught BACK, whereas libGDX's onKey consumes only keys
        // set to be caught.
        return caught.contains(keyCode) || keyCode != KeyEvent.KEYCODE_BACK;
    }

    /** Hands the queued keys and touches to the processor. */
    public void processEvents() {
        ArrayList<int[]> keyEvents;
        ArrayList<r3.p_2> touches;
        synchronized (this) {
            keyEvents = new ArrayList<>(keys);
            touches = new ArrayList<>(j);
            keys.clear();
            j.clear();
        }
        for (int[] key : keyEvents) {
            if (processor == null) break;
            if (key[0] == KeyEvent.ACTION_DOWN) processor.keyDown(key[1]); else processor.keyUp(key[1]);
        }
        for (r3.p_2 touch : touches) {
            if (processor != null) {
                if (touch.b == 0) processor.touchDown(touch.c, touch.d, touch.h, touch.g);
                else processor.touchUp(touch.c, touch.d, touch.h, touch.g);
            }
            g.a(touch);
        }
    }
}
