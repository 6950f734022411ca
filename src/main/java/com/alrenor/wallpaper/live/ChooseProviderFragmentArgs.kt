/*
 * Carries an optional authority string into a navigation destination and rebuilds it from the
 * argument Bundle; equality, hashing and the text form depend only on that field.
 */
package com.alrenor.wallpaper.live

import android.os.Bundle
import androidx.navigation.NavArgs

class ChooseProviderFragmentArgs(
  val authority: String? = null,
) : NavArgs {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    return other is ChooseProviderFragmentArgs &&
        authority == other.authority
  }

  override fun hashCode(): Int {
    // A null authority hashes to 0, in line with equals treating two nulls as equal.
    var result = authority?.hashCode() ?: 0
    return result
  }

  override fun toString(): String {
    return "ChooseProviderFragmentArgs(" +
        "authority=" + authority +
        ")"
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ChooseProviderFragmentArgs {
      bundle.classLoader = ChooseProviderFragmentArgs::class.java.classLoader
      // An absent key and a stored null both give a null authority.
      val __authority : String?
      if (bundle.containsKey("authority")) {
        __authority = bundle.getString("authority")
      } else {
        __authority = null
      }
      return ChooseProviderFragmentArgs(__authority)
    }
  }
}
