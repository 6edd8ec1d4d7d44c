/*
 * Four load-more states, which setLoadMoreStatus maps to module calls.
 */
package unnamed

enum class LoadMoreStatus { LOADING, COMPLETED, ERROR, END }
