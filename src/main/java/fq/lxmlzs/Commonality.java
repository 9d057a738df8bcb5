package fq.lxmlzs;

/**
 * Shared UI helper held by the activity as iAppUi; the activity calls none of its members.
 */
public class Commonality {
}
