package c.c.d.k;

/**
 * A container of components that a factory builds from.
 */
public interface ComponentContainer {}
