package qiji.lz.bean.response;

/**
 * Empty class with no fields or methods, so instances carry no data.
 */
public class SortBean {
}
