// Stand-in for Play services' parcel reader: a reads an optional parcelable.
package v5

import android.os.Parcel
import android.os.Parcelable

object q_2 {
    @JvmStatic
    fun <T> a(parcel: Parcel, creator: Parcelable.Creator<T>): T? = if (parcel.readInt() == 0) null else creator.createFromParcel(parcel)
}
