/*
 * Declares the recommendation contract: a request object that describes which recommendations to
 * load, and two calls that use it. requestRecommendations starts a load from a
 * RecommendationRequest, and fetchRecommendations returns a stream of product lists with wishlist
 * flags set. The request is Parcelable so it can travel in a Bundle or Intent, and writeToParcel
 * and the creator must handle the ten fields in the same order, or every later field is read into
 * the wrong slot.
 */
package app.checkout.combine

import android.os.Parcel
import android.os.Parcelable
import app.banner.ProductListBusinessModel
import app.catalogue.model2.ViewModelContract
import io.reactivex.rxjava3.core.Observable

/**
 * Interface that defines the contract for the RecommendationPresenter.
 */
interface RecommendationContract : ViewModelContract {
    /**
     * limit is the only var, so a caller may change the page size after the request is built; the
     * nullable fields are values the caller may leave out.
     */
    data class RecommendationRequest(val screen: String,
                                val eventId: String?,
                                val scheme: String,
                                val itemIds: String?,
                                var limit: Int?,
                                val isDiscountFilter: Boolean?,
                                val screenType: String,
                                val gender: String,
                                val cmsHeader: String?,
                                val isNewFilter: Boolean?): Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(screen)
            dest.writeString(eventId)
            dest.writeString(scheme)
            dest.writeString(itemIds)
            // Nullable Int and Boolean values go through writeValue, which stores a type tag
            // before the value, so a null comes back as null.
            dest.writeValue(limit)
            dest.writeValue(isDiscountFilter)
            dest.writeString(screenType)
            dest.writeString(gender)
            dest.writeValue(cmsHeader)
            dest.writeValue(isNewFilter)
        }

        companion object {
            /**
             * JvmField exposes CREATOR as a static field, which is where the Android Parcelable
             * machinery looks for the creator.
             */
            @JvmField
            val CREATOR = RecommendationRequestCreator()
        }

        class RecommendationRequestCreator: Parcelable.Creator<RecommendationRequest> {
            override fun createFromParcel(parcel: Parcel): RecommendationRequest {
                val screenAI: String = parcel.readString().toString()
                val eventIdAI: String? = parcel.readString()
                val schemeAI: String = parcel.readString().toString()
                val itemIdAI: String? = parcel.readString()
                // The safe cast as? turns a stored null, or a value of any other type, into null
                // instead of throwing.
                val limitAI: Int? = parcel.readValue(Int::class.java.classLoader) as? Int
                val discountFilter: Boolean? = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
                val screenType: String = parcel.readString().toString()
                val gender: String = parcel.readString().toString()
                // cmsHeader is written with writeValue, so it is read back with readValue
                val cmsHeaderAI: String? = parcel.readValue(String::class.java.classLoader) as? String
                val isNewAI: Boolean? = parcel.readValue(Boolean::class.java.classLoader) as? Boolean

                val recommendationRequest = RecommendationRequest(
                    screenAI,
                    eventIdAI,
                    schemeAI,
                    itemIdAI,
                    limitAI,
                    discountFilter,
                    screenType,
                    gender,
                    cmsHeaderAI,
                    isNewAI)

                return recommendationRequest
            }

            override fun newArray(size: Int): Array<RecommendationRequest?> {
                return arrayOfNulls(size)
            }

        }
    }

    /**
     * Fetches the recommendations for the user, based on the information from the RecommendationRequest object
     * @param request the RecommendationRequest object
     */
    fun requestRecommendations(request: RecommendationRequest)

    /**
     * Emits the product list with each item's wishlist flag updated from the user's favorites.
     * @param loginHash key passed to the product data manager
     * @return observable of ProductListBusinessModel objects
     */
    fun fetchRecommendations(loginHash: String): Observable<ProductListBusinessModel>
}
