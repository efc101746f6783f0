/*
 * Factory contract: create derives one object from a component container.
 */
package c.c.d.k;

/**
 * Builds a component from the container's components.
 */
public interface ComponentFactory {

  Object create(ComponentContainer container);
}
