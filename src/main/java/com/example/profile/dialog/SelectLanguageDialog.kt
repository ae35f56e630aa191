/*
 * Offers a wheel of language names and, on save, switches the app's locale and restarts the main
 * screen. initData fills lanMap, whose insertion order sets the wheel order, and wires the picker
 * so that selectString follows the highlighted name. toSetLanguage maps that name to a
 * resource-qualifier style tag, builds a Locale from it and applies it to the application
 * resources.
 */
package com.example.profile.dialog

import android.content.Context
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.content.res.Configuration
import android.content.res.Resources
import com.lornemex.base.BaseActivity
import com.lornemex.base.BaseApplication
import com.lornemex.base.BaseDialog
import com.lornemex.base.R
import kotlinx.android.synthetic.main.dialog_select_language.*
import router.RouteNavigator
import java.util.Locale
import java.util.stream.Collectors

/**
 * 功能：   选择语言弹窗
 */
class SelectLanguageDialog(activity: BaseActivity) : BaseDialog(activity, R.style.fullScreenDialog) {
    /**
     * Maps each display name to a tag in Android resource-qualifier form, such as en-rGB; a linked
     * map keeps the listed order on the wheel.
     */
    var lanMap: MutableMap<String, String> = linkedMapOf()
    /**
     * This must equal the first key, because the wheel starts at index 0 and selectString changes
     * only when the user scrolls.
     */
    var selectString = "English"

    init {
        setContentView(com.example.profile.R.layout.dialog_select_language)
        initData()
    }

    private fun initData() {
        lanMap["English"]="en-rGB"
        lanMap["Español"]="es-rES"
        lanMap["Türkçe"]="tr-rTR"
        lanMap["Deutsch"]="de-rDE"
        lanMap["Français"]="fr-rFR"
        lanMap["Italiano"]="it-rIT"
        lanMap["Polski"]="pl-rPL"
        lanMap["العربية"]="ar"
        lanMap["Malay"]="ms"
        lanMap["română"]="ro"
        lanMap["Nederlands"]="nl-rNL"
        lanMap["Čeština"]="cs-rCZ"
        lanMap["Ελληνικά"]="el-rGR"
        lanMap["Svenska"]="sv-rSE"
        lanMap["Português"]="pt-rPT"

        val langs = lanMap.keys.stream().collect(Collectors.toList())
        pickView.setData(langs)
        pickView.setSelected(0)
        pickView.setOnSelectListener { text -> selectString = text }
        saveButton.setOnClickListener { toSetLanguage(selectString) }
        closeImage.setOnClickListener { dismiss() }
        cancelButton.setOnClickListener { dismiss() }
    }

    private fun toSetLanguage(selectString: String?) {
        // A name that is not in the map yields null, and the method then does nothing.
        val languageTag = lanMap[selectString]
        val context: Context? = BaseApplication.context
        // Throws if BaseApplication.context has not been set.
        val resources: Resources = context!!.resources
        val configuration: Configuration = resources.configuration
        if (languageTag != null && languageTag.isNotEmpty()) {
            // Removes the qualifier's r so that forLanguageTag gets a BCP 47 tag: en-rGB becomes
            // en-GB, while ar contains no -r and passes through unchanged.
            val locale =  Locale.forLanguageTag(languageTag.replace("-r", "-"))
            Locale.setDefault(locale)
            configuration.setLocale(locale)
            // Updates the resources of BaseApplication.context, not just this dialog's activity,
            // so screens created afterwards load strings in the new locale.
            resources.updateConfiguration(configuration, resources.getDisplayMetrics())
            // Clearing the task and starting MainActivity fresh rebuilds every screen, since views
            // that are already inflated keep their old text.
            RouteNavigator.getInstance().build("/main/MainActivity").withFlags(FLAG_ACTIVITY_CLEAR_TASK or FLAG_ACTIVITY_NEW_TASK).navigation()
        }
    }
}
