// Stand-in for androidx activity's owner of a pending runnable c.
package androidx.activity

class m_2 {
    @JvmField var c: Runnable? = null
}
