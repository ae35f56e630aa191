package androidx.databinding;

/**
 * The app's root mapper, which DataBindingUtil loads: every module's mapper, so that each binding
 * layout of the app finds its binding class.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * Each module whose layouts use data binding needs one addMapper call here; a layout from a
     * module left out finds no binding class.
     */
    DataBinderMapperImpl() {
        addMapper(new com.example.main.DataBinderMapperImpl());
        addMapper(new com.example.home.DataBinderMapperImpl());
        addMapper(new com.example.wallet.DataBinderMapperImpl());
        addMapper(new com.example.record.DataBinderMapperImpl());
        addMapper(new com.example.flashlight.DataBinderMapperImpl());
        addMapper(new com.lornemex.utils.DataBinderMapperImpl());
        addMapper(new com.example.profile.DataBinderMapperImpl());
        addMapper(new com.google.android.ads.nativetemplates.DataBinderMapperImpl());
    }
}
