package de.halfbit.tinymachine;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for the annotation of the TinyMachine state machine library (de.halfbit:tinymachine,
 * which no registry serves). It marks a handler method for a state and a handler type
 * (0 entry, 1 event, 2 exit); STATE_ANY matches every state.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface StateHandler {
    int STATE_ANY = -1;

    int state();

    int type() default Type.OnEvent;

    final class Type {
        public static final int OnEntry = 0;
        public static final int OnEvent = 1;
        public static final int OnExit = 2;

        private Type() {
        }
    }
}
