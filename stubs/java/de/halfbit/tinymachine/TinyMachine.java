package de.halfbit.tinymachine;

import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the TinyMachine state machine (de.halfbit:tinymachine, which no registry serves),
 * with only the members the run player calls. It calls the {@link StateHandler} methods of its
 * handler: on a transition the exit handlers of the old state, then the entry handlers of the new
 * one; on an event the event handlers of the current state, as (event, machine). Handlers for
 * {@link StateHandler#STATE_ANY} run after those of the state itself. Events and transitions that
 * handlers fire are queued and run after the current one.
 */
public class TinyMachine {

    private final Object handler;
    private final List<Method> methods = new ArrayList<>();
    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    private boolean processing;
    private int currentState;
    private String traceTag;

    public TinyMachine(Object handler, int initialState) {
        this.handler = handler;
        this.currentState = initialState;
        for (Method method : handler.getClass().getMethods()) {
            if (method.getAnnotation(StateHandler.class) != null) {
                methods.add(method);
            }
        }
    }

    public void setTraceTag(String tag) {
        traceTag = tag;
    }

    public int getCurrentState() {
        return currentState;
    }

    public void fireEvent(final Object event) {
        run(() -> dispatch(currentState, StateHandler.Type.OnEvent, event));
    }

    public void transitionTo(final int state) {
        run(() -> {
            if (traceTag != null) {
                Log.d(traceTag, "transition " + currentState + " -> " + state);
            }
            dispatch(currentState, StateHandler.Type.OnExit, null);
            currentState = state;
            dispatch(currentState, StateHandler.Type.OnEntry, null);
        });
    }

    private void run(Runnable task) {
        queue.add(task);
        if (processing) {
            return;
        }
        processing = true;
        try {
            Runnable next;
            while ((next = queue.poll()) != null) {
                next.run();
            }
        } finally {
            processing = false;
        }
    }

    private void dispatch(int state, int type, Object event) {
        invoke(state, type, event);
        invoke(StateHandler.STATE_ANY, type, event);
    }

    private void invoke(int state, int type, Object event) {
        for (Method method : methods) {
            StateHandler annotation = method.getAnnotation(StateHandler.class);
            if (annotation.state() != state || annotation.type() != type) {
                continue;
            }
            Class<?>[] params = method.getParameterTypes();
            try {
                if (type == StateHandler.Type.OnEvent) {
                    if (params.length == 0 || !params[0].isInstance(event)) {
                        continue;
                    }
                    if (params.length == 2) {
                        method.invoke(handler, event, this);
                    } else {
                        method.invoke(handler, event);
                    }
                } else if (params.length == 1) {
                    method.invoke(handler, this);
                } else {
                    method.invoke(handler);
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                throw new IllegalStateException(cause);
            }
        }
    }
}
