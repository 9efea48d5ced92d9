package app.ui.error.fragment

class FragmentException(val code: Int, message: String) : RuntimeException(message)
