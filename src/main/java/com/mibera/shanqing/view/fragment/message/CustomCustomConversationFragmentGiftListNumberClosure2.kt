package com.mibera.shanqing.view.fragment.message

// Initial value of the fragment's lazy gift number list.
internal object CustomCustomConversationFragmentGiftListNumberClosure2 : () -> List<String> {
    override fun invoke(): List<String> = mutableListOf()
}
