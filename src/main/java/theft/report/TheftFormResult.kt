/*
 * Holds the theft form URL; toString renders it as Success(theftFormUrl=...).
 */
package theft.report

data class TheftFormResult(val url: String) {
    override fun toString(): String {
        return "Success(theftFormUrl=${this.url})"
    }
}
