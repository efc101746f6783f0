/*
 * Mutable one-field box; value stays null until someone assigns it.
 */
package javascript.engine;

/**
 * value may be replaced at any time; a ValueProvider reads it at each call.
 */
public class ValueHolder {

    public Object value;
}
