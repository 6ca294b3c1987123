package app.subscription.ui

// key built from the item text, the flag, the list hash and the index
private fun ListItemKeyFunction(items: List<String>, salt: Boolean) = { index: Int -> items[index]+salt+items.hashCode()+index }
