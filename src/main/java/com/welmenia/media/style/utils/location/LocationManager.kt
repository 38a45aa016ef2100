/*
 * Requests location permission, takes one high-accuracy fix, then looks up live and forecast
 * weather for that fix's district and publishes them. Control runs from startLocation to
 * checkLocationPermission, then init and the client's startLocation, then onLocationChanged,
 * requestWeather and the two weather callbacks. Both callbacks fill in one shared
 * WeatherLiveModel, save the whole model to MMKVAppSettings and post it on LiveEventBus under
 * separate keys, which getLiveWeather and getForecastWeather expose to observers. The listener and
 * callback setters store references that are read only when events fire, so they must be set
 * before a fix or denial arrives.
 */
package com.welmenia.media.style.utils.location

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.ServiceSettings
import com.amap.api.services.weather.LocalWeatherForecastResult
import com.amap.api.services.weather.LocalWeatherLiveResult
import com.amap.api.services.weather.WeatherSearch
import com.amap.api.services.weather.WeatherSearchQuery
import com.blankj.utilcode.util.Utils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.core.Observable
import com.welmenia.media.model.WeatherLiveModel
import com.welmenia.media.persistence.MMKVAppSettings
import com.welmenia.media.style.utils.permission.isGrantedPermission
import com.welmenia.media.style.utils.permission.requestPermission
import com.welmenia.media.style.utils.tracker.AttModel
import com.welmenia.media.style.utils.tracker.StatisticsManager
import com.welmenia.media.utils.ManifestUtils
import kotlin.jvm.JvmStatic

/**
 * Single shared instance: one location client is built on a grant and reused until stopLocation. The weather
 * model is replaced on each startLocation call.
 */
class LocationManager : AMapLocationListener, WeatherSearch.OnWeatherSearchListener {
    private var mLocationChangeListener: LocationChangeListener? = null
    private var mContext: Context? = null
    private var mLocationClient: AMapLocationClient? = null
    private var mLocationOption: AMapLocationClientOption? = null
    /**
     * Shared by both weather callbacks: each writes only its own fields but saves the whole model,
     * so whichever result arrives second saves the combined data.
     */
    private var mWeatherLiveModel: WeatherLiveModel? = null
    private var mPermissionRequestCallback: PermissionRequestCallback? = null

    companion object {
        /**
         * Volatile so that the double-checked lock in getInstance hands other threads a fully
         * built instance.
         */
        @Volatile
        private var instance: LocationManager? = null
        /**
         * Bus keys shared by the posting callbacks and the getters below, so live and forecast
         * updates travel on separate channels.
         */
        private const val EVENT_KEY_WEATHER = "event_key_weather"
        private const val EVENT_KEY_WEATHER_FORECAST = "event_key_forecast"

        @JvmStatic
        fun getInstance(): LocationManager {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = LocationManager()
                    }
                }
            }
            return instance!!
        }

        /**
         * Marks the privacy notice as shown and agreed for both the location SDK and the search
         * services SDK, before startLocation can create any client or WeatherSearch.
         */
        fun updatePrivacy(context: Context) {
            AMapLocationClient.updatePrivacyShow(context, true, true)
            AMapLocationClient.updatePrivacyAgree(context, true)
            ServiceSettings.updatePrivacyShow(context, true, true)
            ServiceSettings.updatePrivacyAgree(context, true)
        }

        // True once a map app key is configured in the manifest
        fun isPrepare(): Boolean {
            return ManifestUtils.getMapAppKey().isNotEmpty()
        }
    }

    fun startLocation(activity: FragmentActivity) {
        updatePrivacy(activity)
        mContext = activity.applicationContext
        mWeatherLiveModel = WeatherLiveModel()
        checkLocationPermission(activity)
    }

    fun startLocation(fragment: Fragment) {
        updatePrivacy(fragment.requireContext())
        mContext = fragment.requireContext()
        mWeatherLiveModel = WeatherLiveModel()
        checkLocationPermission(fragment)
    }

    private fun checkLocationPermission(activity: FragmentActivity) {
        // On a grant, init builds a client only if none exists, so a repeated start reuses the
        // current client. On a denial only the callback is told and nothing starts.
        activity.requestPermission("location") {
            onGranted {
                init(activity)
                mLocationClient?.startLocation()
            }
            onDenied {
                mPermissionRequestCallback?.locationPermissionDenied()
            }
        }
    }

    private fun checkLocationPermission(fragment: Fragment) {
        fragment.requestPermission("location") {
            onGranted {
                // Unlike the activity path, which passes the activity itself, this passes the
                // fragment's context to init.
                init(fragment.requireContext())
                mLocationClient?.startLocation()
            }
            onDenied {
                mPermissionRequestCallback?.locationPermissionDenied()
            }
        }
    }

    /**
     * Only a call with no current client builds and configures one. Later calls keep the existing client
     * and ignore the context passed in.
     */
    fun init(context: Context?) {
        if (null == mLocationClient) {
            mLocationClient = AMapLocationClient(context)
            mLocationClient?.setLocationListener(this)
            mLocationOption = AMapLocationClientOption()
            mLocationOption?.apply {
                isOnceLocation = true
                locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
                interval = 10000
            }
            mLocationClient?.setLocationOption(mLocationOption)
            // Turns off background location for this client.
            mLocationClient?.disableBackgroundLocation(true)
        }
    }

    fun isGrantedLocation(): Boolean {
        // Checks the same "location" key that checkLocationPermission requests.
        return "location".isGrantedPermission()
    }

    /**
     * Clearing the client means the next granted start runs init's full setup again. With no
     * client, this does nothing.
     */
    fun stopLocation() {
        if (null != mLocationClient) {
            mLocationClient?.stopLocation()
            mLocationClient?.onDestroy()
            mLocationClient = null
        }
    }

    override fun onLocationChanged(aMapLocation: AMapLocation?) {
        // An errorCode of 0 marks a successful fix. A null or failed fix resets the saved weather
        // to an empty model and requests no weather.
        if (aMapLocation != null && aMapLocation.errorCode == 0) {
            // The listener is told before the model's place fields are filled in.
            mLocationChangeListener?.onLocationChange(aMapLocation)
            mWeatherLiveModel?.province = aMapLocation.province
            mWeatherLiveModel?.city = aMapLocation.city
            mWeatherLiveModel?.district = aMapLocation.district

            // The district name, not the city name, becomes the weather query.
            val city = aMapLocation.district
            requestWeather(city)

            // Sends the fix to statistics as a "longitude,latitude" string, so for example 116.4
            // and 39.9 become "116.4,39.9".
            StatisticsManager.getInstance().trackerUserUpdate(
                listOf(AttModel.Location(StringBuilder().apply {
                    append(aMapLocation.longitude)
                    append(",")
                    append(aMapLocation.latitude)
                }.toString()))
            )
        } else {
            MMKVAppSettings.weather = WeatherLiveModel()
        }
    }

    /**
     * Starts two independent async searches for the same place, one live and one forecast. Each
     * result comes back on its own callback below, in no fixed order.
     */
    private fun requestWeather(city: String) {
        WeatherSearch(Utils.getApp().applicationContext).run {
            setOnWeatherSearchListener(this@LocationManager)
            query = WeatherSearchQuery(city, WeatherSearchQuery.WEATHER_TYPE_LIVE)
            searchWeatherAsyn()
        }

        WeatherSearch(Utils.getApp().applicationContext).run {
            setOnWeatherSearchListener(this@LocationManager)
            query = WeatherSearchQuery(city, WeatherSearchQuery.WEATHER_TYPE_FORECAST)
            searchWeatherAsyn()
        }
    }

    override fun onWeatherLiveSearched(aMapWeatherLive: LocalWeatherLiveResult?, errCode: Int) {
        // Only a successful result with non-empty weather text updates the model. In any other
        // case nothing is saved or posted, and earlier values stay.
        if (errCode == AMapException.CODE_AMAP_SUCCESS && aMapWeatherLive != null) {
            aMapWeatherLive.liveResult?.let { result ->
                if (result.weather.isNotEmpty()) {
                    // apply on a null model yields null, so saving and posting are skipped when
                    // startLocation has not created a model.
                    mWeatherLiveModel?.apply {
                        humidity = result.humidity
                        temperature = result.temperature
                        weather = result.weather
                        windDirection = result.windDirection
                        windPower = result.windPower
                    }?.also { model ->
                        MMKVAppSettings.weather = model
                        LiveEventBus.get(EVENT_KEY_WEATHER, WeatherLiveModel::class.java)
                            .post(model)
                    }
                }
            }
        }
    }

    override fun onWeatherForecastSearched(aMapWeatherForecast: LocalWeatherForecastResult?, errCode: Int) {
        // Unlike the live callback, this one does not check errCode. Only the first forecast day
        // is used, and a null or empty list posts nothing.
        aMapWeatherForecast?.forecastResult?.weatherForecast?.getOrNull(0)?.let {
            mWeatherLiveModel?.apply {
                nightTemp = it.nightTemp
                dayTemp = it.dayTemp
                dayWeather = it.dayWeather
                nightWeather = it.nightWeather
            }?.also { model ->
                MMKVAppSettings.weather = model
                LiveEventBus.get(
                    EVENT_KEY_WEATHER_FORECAST,
                    WeatherLiveModel::class.java
                ).post(model)
            }
        }
    }

    /**
     * Returns the same channel that onWeatherLiveSearched posts to, so an observer gets each saved
     * live update.
     */
    fun getLiveWeather(): Observable<WeatherLiveModel> {
        return LiveEventBus.get(EVENT_KEY_WEATHER, WeatherLiveModel::class.java)
    }

    /**
     * Returns the channel that onWeatherForecastSearched posts to; the model posted there also
     * holds any live fields already filled in.
     */
    fun getForecastWeather(): Observable<WeatherLiveModel> {
        return LiveEventBus.get(EVENT_KEY_WEATHER_FORECAST, WeatherLiveModel::class.java)
    }

    fun setLocationChangeListener(locationChangeListener: LocationChangeListener) {
        mLocationChangeListener = locationChangeListener
    }

    fun setPermissionRequestCallback(permissionRequestCallback: PermissionRequestCallback) {
        mPermissionRequestCallback = permissionRequestCallback
    }
}
