/*
 * Empty class with no fields or methods, so instances carry no data.
 */
package qiji.lz.bean;

public class MessageEvent {
}
