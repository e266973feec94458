// Stand-in for androidx's placeholder text.
package z

class b_2(text: CharSequence) : CharSequence by text
