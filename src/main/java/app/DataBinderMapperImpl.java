package app;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    final Object tag = view.getTag();
    final String layoutName = view.getResources().getResourceEntryName(layoutId);
    switch (layoutName) {
      case "activity_gallery":
        if ("layout/activity_gallery_0".equals(tag)) {
          return new com.core.gallery.databinding.GalleryBindingImpl(bindingComponent, view);
        }
        break;
      case "rx_":
        if ("".equals(tag)) {
          return new app.binding.databinding.ActivityGalleryBindingImpl(bindingComponent, view);
        }
        break;
      case "activity_main":
        if ("layout/activity_main_0".equals(tag)) {
          return new app.ui.binding4.TabPagerMainBinding(bindingComponent, view);
        }
        break;
      case "activity_page":
        if ("layout/activity_page_0".equals(tag)) {
          return new app.feature.page.home.databinding.ActivityPageBindingImpl(bindingComponent, view);
        }
        break;
      case "activity_selection_sheet":
        if ("layout/activity_selection_sheet_0".equals(tag)) {
          return new app.main.feature.databinding.ActivitySelectionSheetBindingImpl(bindingComponent, view);
        }
        break;
      case "activity_toolbar":
        if ("layout/activity_toolbar_0".equals(tag)) {
          return new app.core.ui.databinding.ToolbarBindingImpl(bindingComponent, view);
        }
        break;
      case "ad":
        if ("layout/ad_0".equals(tag)) {
          return new app.databinding.AdBindingImpl(bindingComponent, view);
        }
        break;
      case "ad_view":
        if ("layout/ad_view_0".equals(tag)) {
          return new app.databinding.AdViewBindingImpl(bindingComponent, view);
        }
        break;
      case "agreement":
        if ("layout/agreement_0".equals(tag)) {
          return new app.ui.binding2.AgreementBindingImpl(bindingComponent, view);
        }
        break;
      case "animated_dialog":
        if ("layout/animated_dialog_0".equals(tag)) {
          return new app.binding.AnimatedDialogBindingImpl(bindingComponent, view);
        }
        break;
      case "app_bar":
        if ("layout/app_bar_0".equals(tag)) {
          return new app.databinding.AppBarBindingImpl(bindingComponent, view);
        }
        break;
      case "app_info":
        if ("layout/app_info_0".equals(tag)) {
          return new app.lifecycle2.info.AppInfoBindingImpl(bindingComponent, view);
        }
        break;
      case "b75":
        if ("layout/b75_0".equals(tag)) {
          return new app.ui.ads.databinding.NativeAdLayoutBindingImpl(bindingComponent, view);
        }
        break;
      case "tsj":
        if ("".equals(tag)) {
          return new app.databinding6.BadgeLayoutBindingImpl(bindingComponent, view);
        }
        break;
      case "banner":
        if ("layout/banner_0".equals(tag)) {
          return new app.ads.nativead.databinding.BannerBindingImpl(bindingComponent, view);
        }
        break;
      case "layout_animation":
        if ("layout/layout_animation_0".equals(tag)) {
          return new app.ui.binding3.BoostBindingImpl(bindingComponent, view);
        }
        break;
      case "fragment_speech":
        if ("layout/fragment_speech_0".equals(tag)) {
          return new app.speech.main.databinding.ButtonBindingImpl(bindingComponent, view);
        }
        break;
      case "button_mapper":
        if ("layout/button_mapper_0".equals(tag)) {
          return new app.databinding.mapper.ButtonBindingImpl(bindingComponent, view);
        }
        break;
      case "camera_binding3":
        if ("layout/camera_binding3_0".equals(tag)) {
          return new app.ui.binding3.CameraBindingImpl(bindingComponent, view);
        }
        break;
      case "b5k":
        if ("".equals(tag)) {
          return new app.databinding.content.CameraBindingImpl(bindingComponent, view);
        }
        break;
      case "camera_generated":
        if ("layout/camera_generated_0".equals(tag)) {
          return new app.databinding.generated.CameraBindingImpl(bindingComponent, view);
        }
        break;
      case "item_image_text":
        if ("layout/item_image_text_0".equals(tag)) {
          return new app.databinding3.layouts.CameraBindingImpl(bindingComponent, view);
        }
        break;
      case "nh9":
        if ("layout/nh9_0".equals(tag)) {
          return new app.ui.binding3.CardItemBindingImpl(bindingComponent, view);
        }
        break;
      case "q5x":
        if ("".equals(tag)) {
          return new app.databinding3.feed.CardItemBindingImpl(bindingComponent, view);
        }
        break;
      case "chart":
        if ("layout/chart_0".equals(tag)) {
          return new app.databinding.content.ChartBindingImpl(bindingComponent, view);
        }
        break;
      case "ck5":
        if ("layout/ck5_0".equals(tag)) {
          return new app.ui.main.databinding.ViewDateCheckBindingImpl(bindingComponent, view);
        }
        break;
      case "clickable_banner":
        if ("layout/clickable_banner_0".equals(tag)) {
          return new app.ads.nativead.databinding.ClickableBannerBindingImpl(bindingComponent, view);
        }
        break;
      case "t18":
        if ("layout/t18_0".equals(tag)) {
          return new app.ui.binding3.ClickableItemBindingImpl(bindingComponent, view);
        }
        break;
      case "compact_native_ad":
        if ("layout/compact_native_ad_0".equals(tag)) {
          return new app.feed.ui.news.databinding.CompactNativeAdBindingImpl(bindingComponent, view);
        }
        break;
      case "compact_native_ad_layouts":
        if ("layout/compact_native_ad_layouts_0".equals(tag)) {
          return new app.databinding3.layouts.CompactNativeAdBindingImpl(bindingComponent, view);
        }
        break;
      case "confirm":
        if ("layout/confirm_0".equals(tag)) {
          return new app.databinding.content.ConfirmBindingImpl(bindingComponent, view);
        }
        break;
      case "container":
        if ("layout/container_0".equals(tag)) {
          return new app.feed.ui.news.databinding.ContainerBindingImpl(bindingComponent, view);
        }
        break;
      case "m0r":
        if ("layout/m0r_0".equals(tag)) {
          return new app.ui.binding3.CountdownItemBindingImpl(bindingComponent, view);
        }
        break;
      case "d1g":
        if ("layout/d1g_0".equals(tag)) {
          return new app.lifecycle2.databinding.NativeAdLayoutBindingImpl(bindingComponent, view);
        }
        break;
      case "data_binding_layout":
        if ("layout/data_binding_layout_0".equals(tag)) {
          return new app.databinding.content.DataBindingLayoutBindingImpl(bindingComponent, view);
        }
        break;
      case "detail_content":
        if ("layout/detail_content_0".equals(tag)) {
          return new app.databinding.content.DetailBindingImpl(bindingComponent, view);
        }
        break;
      case "detail_databinding":
        if ("layout/detail_databinding_0".equals(tag)) {
          return new app.speech.home.databinding.DetailBindingImpl(bindingComponent, view);
        }
        break;
      case "dialog_binding3":
        if ("layout/dialog_binding3_0".equals(tag)) {
          return new app.ui.binding3.DialogBindingImpl(bindingComponent, view);
        }
        break;
      case "dialog_agreement":
        if ("layout/dialog_agreement_0".equals(tag)) {
          return new app.ui.binding2.SessionLoaderImpl(bindingComponent, view);
        }
        break;
      case "dialog_layout":
        if ("layout/dialog_layout_0".equals(tag)) {
          return new app.ui.binding2.DialogLayoutBindingImpl(bindingComponent, view);
        }
        break;
      case "dialog_media_grid":
        if ("layout/dialog_media_grid_0".equals(tag)) {
          return new app.media.gallery.databinding.MediaGridBindingImpl(bindingComponent, view);
        }
        break;
      case "dialog_video_player":
        if ("layout/dialog_video_player_0".equals(tag)) {
          return new app.media.gallery.databinding.FinishActionImpl(bindingComponent, view);
        }
        break;
      case "empty_state":
        if ("layout/empty_state_0".equals(tag)) {
          return new app.databinding.EmptyStateBindingImpl(bindingComponent, view);
        }
        break;
      case "entry":
        if ("layout/entry_0".equals(tag)) {
          return new app.ui.binding3.EntryBindingImpl(bindingComponent, view);
        }
        break;
      case "loading_layout":
        if ("layout/loading_layout_0".equals(tag)) {
          return new app.databinding.LoadingLayoutBindingImpl(bindingComponent, view);
        }
        break;
      case "finish_action_binding3":
        if ("layout/finish_action_binding3_0".equals(tag)) {
          return new app.ui.binding3.FinishActionImpl(bindingComponent, view);
        }
        break;
      case "error_layout":
        if ("layout/error_layout_0".equals(tag)) {
          return new app.databinding.ErrorLayoutBindingImpl(bindingComponent, view);
        }
        break;
      case "error_view":
        if ("layout/error_view_0".equals(tag)) {
          return new app.databinding.ErrorViewBindingImpl(bindingComponent, view);
        }
        break;
      case "est":
        if ("layout/est_0".equals(tag)) {
          return new app.ui.binding2.ActivityMainBindingImpl(bindingComponent, view);
        }
        break;
      case "feed":
        if ("layout/feed_0".equals(tag)) {
          return new app.databinding.content.FeedBindingImpl(bindingComponent, view);
        }
        break;
      case "td7":
        if ("".equals(tag)) {
          return new app.databinding.content.FeedbackHostBindingImpl(bindingComponent, view);
        }
        break;
      case "font_scale":
        if ("layout/font_scale_0".equals(tag)) {
          return new app.databinding2.FontScaleBindingImpl(bindingComponent, view);
        }
        break;
      case "fragment_binding":
        if ("layout/fragment_binding_0".equals(tag)) {
          return new app.lifecycle2.binding.FragmentBindingImpl(bindingComponent, view);
        }
        break;
      case "fragment_brightness":
        if ("layout/fragment_brightness_0".equals(tag)) {
          return new app.ui.binding3.BrightnessBindingImpl(bindingComponent, view);
        }
        break;
      case "fragment_countdown":
        if ("layout/fragment_countdown_0".equals(tag)) {
          return new app.databinding2.FragmentBindingImpl(bindingComponent, view);
        }
        break;
      case "fragment_event_edit":
        if ("layout/fragment_event_edit_0".equals(tag)) {
          return new app.ui.binding3.EventEditBindingImpl(bindingComponent, view);
        }
        break;
      case "fragment_history":
        if ("layout/fragment_history_0".equals(tag)) {
          return new app.databinding.content.HistoryBindingImpl(bindingComponent, view);
        }
        break;
      case "fragment_home_databinding":
        if ("layout/fragment_home_databinding_0".equals(tag)) {
          return new app.wallpaper.main.databinding.FragmentHomeBindingImpl(bindingComponent, view);
        }
        break;
      case "fragment_info":
        if ("layout/fragment_info_0".equals(tag)) {
          return new app.databinding7.FragmentInfoBindingImpl(bindingComponent, view);
        }
        break;
      case "fragment_item_list":
        if ("layout/fragment_item_list_0".equals(tag)) {
          return new app.ui.binding3.FragmentBindingImpl(bindingComponent, view);
        }
        break;
      case "fragment_list":
        if ("layout/fragment_list_0".equals(tag)) {
          return new app.databinding.content.FragmentListBindingImpl(bindingComponent, view);
        }
        break;
      case "fragment_list_databinding":
        if ("layout/fragment_list_databinding_0".equals(tag)) {
          return new app.lifecycle2.databinding.FragmentListBindingImpl(bindingComponent, view);
        }
        break;
      case "fragment_list_databinding_x":
        if ("layout/fragment_list_databinding_x_0".equals(tag)) {
          return new app.main.feature.databinding.FragmentListBindingImpl(bindingComponent, view);
        }
        break;
      case "fragment_list_databinding_x_x":
        if ("layout/fragment_list_databinding_x_x_0".equals(tag)) {
          return new app.ui.core.databinding.FragmentListBindingImpl(bindingComponent, view);
        }
        break;
      case "pz1":
        if ("layout/pz1_0".equals(tag)) {
          return new app.databinding.FragmentLoadingBindingImpl(bindingComponent, view);
        }
        break;
      case "fragment_lottie":
        if ("layout/fragment_lottie_0".equals(tag)) {
          return new app.ui.binding3.FragmentLottieBindingImpl(bindingComponent, view);
        }
        break;
      case "fragment_ms":
        if ("layout/fragment_ms_0".equals(tag)) {
          return new app.databinding.FragmentMsBindingImpl(bindingComponent, view);
        }
        break;
      case "fragment_onboarding":
        if ("layout/fragment_onboarding_0".equals(tag)) {
          return new app.ui.fragment.binding.FragmentOnboardingBindingImpl(bindingComponent, view);
        }
        break;
      case "fragment_screen":
        if ("layout/fragment_screen_0".equals(tag)) {
          return new app.ui.binding2.FragmentScreenBindingImpl(bindingComponent, view);
        }
        break;
      case "fragment_search":
        if ("layout/fragment_search_0".equals(tag)) {
          return new app.databinding.content.FragmentSearchBindingImpl(bindingComponent, view);
        }
        break;
      case "fragment_search_list":
        if ("layout/fragment_search_list_0".equals(tag)) {
          return new app.ui.refresh.databinding.FragmentSearchListBindingImpl(bindingComponent, view);
        }
        break;
      case "fragment_splash":
        if ("layout/fragment_splash_0".equals(tag)) {
          return new app.databinding.mapper.SplashBindingImpl(bindingComponent, view);
        }
        break;
      case "full_screen_native_ad":
        if ("layout/full_screen_native_ad_0".equals(tag)) {
          return new app.databinding3.layouts.FullScreenNativeAdBindingImpl(bindingComponent, view);
        }
        break;
      case "generated_binding_base":
        if ("layout/generated_binding_base_0".equals(tag)) {
          return new app.databinding7.GeneratedBindingBaseImpl(bindingComponent, view);
        }
        break;
      case "j56":
        if ("layout/j56_0".equals(tag)) {
          return new app.lifecycle2.GridFragmentBindingImpl(bindingComponent, view);
        }
        break;
      case "highlight_item":
        if ("layout/highlight_item_0".equals(tag)) {
          return new app.databinding.content.HighlightItemBindingImpl(bindingComponent, view);
        }
        break;
      case "font_size_buttons":
        if ("layout/font_size_buttons_0".equals(tag)) {
          return new app.databinding2.FontSizeButtonsImpl(bindingComponent, view);
        }
        break;
      case "hint":
        if ("layout/hint_0".equals(tag)) {
          return new app.databinding2.HintBindingImpl(bindingComponent, view);
        }
        break;
      case "home":
        if ("layout/home_0".equals(tag)) {
          return new app.databinding2.HomeBindingImpl(bindingComponent, view);
        }
        break;
      case "fragment_home":
        if ("layout/fragment_home_0".equals(tag)) {
          return new app.databinding2.HomeFragmentBindingImpl(bindingComponent, view);
        }
        break;
      case "icon_banner":
        if ("layout/icon_banner_0".equals(tag)) {
          return new app.ads.nativead.databinding.IconBannerBindingImpl(bindingComponent, view);
        }
        break;
      case "kp6":
        if ("layout/kp6_0".equals(tag)) {
          return new app.ui.binding3.IconLabelBindingImpl(bindingComponent, view);
        }
        break;
      case "image_fragment":
        if ("layout/image_fragment_0".equals(tag)) {
          return new app.navigation.databinding.ImageFragmentBindingImpl(bindingComponent, view);
        }
        break;
      case "image_item":
        if ("layout/image_item_0".equals(tag)) {
          return new app.databinding2.ImageItemBindingImpl(bindingComponent, view);
        }
        break;
      case "info_list":
        if ("layout/info_list_0".equals(tag)) {
          return new app.databinding7.InfoListBindingImpl(bindingComponent, view);
        }
        break;
      case "item_binding2":
        if ("layout/item_binding2_0".equals(tag)) {
          return new app.databinding2.ItemBinding2Impl(bindingComponent, view);
        }
        break;
      case "item_binding2_x":
        if ("layout/item_binding2_x_0".equals(tag)) {
          return new app.ui.binding2.ItemBindingImpl(bindingComponent, view);
        }
        break;
      case "d3z":
      case "pnu":
        if (("layout/" + layoutName + "_0").equals(tag)) {
          return new app.ui.binding3.ItemBindingImpl(bindingComponent, view);
        }
        break;
      case "item_selected_entry":
        if ("layout/item_selected_entry_0".equals(tag)) {
          return new app.main.feature.databinding.ItemCardBindingImpl(bindingComponent, view);
        }
        break;
      case "fgq":
        if ("".equals(tag)) {
          return new app.databinding.content.ItemBindingImpl(bindingComponent, view);
        }
        break;
      case "be":
        if ("".equals(tag)) {
          return new app.feature.sheet.databinding.ItemContentBindingImpl(bindingComponent, view);
        }
        break;
      case "item_databinding":
        if ("layout/item_databinding_0".equals(tag)) {
          return new app.speech.home.databinding.ItemBindingImpl(bindingComponent, view);
        }
        break;
      case "item_databinding2":
        if ("layout/item_databinding2_0".equals(tag)) {
          return new app.databinding2.ItemBindingImpl(bindingComponent, view);
        }
        break;
      case "dk6":
        if ("".equals(tag)) {
          return new app.binding.item.ItemBindingImpl(bindingComponent, view);
        }
        break;
      case "by1":
        if ("layout/by1_0".equals(tag)) {
          return new app.ui.binding3.ItemListBindingImpl(bindingComponent, view);
        }
        break;
      case "item_list":
        if ("".equals(tag)) {
          return new app.module.speech.databinding.ItemListBindingImpl(bindingComponent, view);
        }
        break;
      case "item_list_fragment":
        if ("layout/item_list_fragment_0".equals(tag)) {
          return new app.binding.databinding.ItemListFragmentBindingImpl(bindingComponent, view);
        }
        break;
      case "item_note":
        if ("layout/item_note_0".equals(tag)) {
          return new app.databinding.content.ItemNoteBindingImpl(bindingComponent, view);
        }
        break;
      case "item_overlay":
        if ("layout/item_overlay_0".equals(tag)) {
          return new app.binding.layout.ItemOverlayBindingImpl(bindingComponent, view);
        }
        break;
      case "hjd":
        if ("layout/hjd_0".equals(tag)) {
          return new app.feature.agreement.binding.ItemRowBindingImpl(bindingComponent, view);
        }
        break;
      case "item_row_layout":
        if ("layout/item_row_layout_0".equals(tag)) {
          return new app.binding.layout.ItemRowBindingImpl(bindingComponent, view);
        }
        break;
      case "linear_toolbar":
        if ("layout/linear_toolbar_0".equals(tag)) {
          return new app.feature.web.core.databinding.LinearToolbarBindingImpl(bindingComponent, view);
        }
        break;
      case "list_binding":
        if ("layout/list_binding_0".equals(tag)) {
          return new app.databinding3.binding.ListBindingImpl(bindingComponent, view);
        }
        break;
      case "list_binding3":
        if ("layout/list_binding3_0".equals(tag)) {
          return new app.ui.binding3.ListBindingImpl(bindingComponent, view);
        }
        break;
      case "list_container":
        if ("layout/list_container_0".equals(tag)) {
          return new app.core.ui.widget.list.binding.ListContainerBindingImpl(bindingComponent, view);
        }
        break;
      case "fragment_ad_list":
        if ("layout/fragment_ad_list_0".equals(tag)) {
          return new app.feed.ui.home.databinding.ListBindingImpl(bindingComponent, view);
        }
        break;
      case "fragment_detail_list":
        if ("layout/fragment_detail_list_0".equals(tag)) {
          return new app.databinding2.ListFragmentBindingImpl(bindingComponent, view);
        }
        break;
      case "d4s":
        if ("".equals(tag)) {
          return new app.ads.banner.databinding.LottieCardBindingImpl(bindingComponent, view);
        }
        break;
      case "lottie_fragment":
        if ("layout/lottie_fragment_0".equals(tag)) {
          return new app.ui.binding3.LottieFragmentBindingImpl(bindingComponent, view);
        }
        break;
      case "o3w":
        if ("".equals(tag)) {
          return new app.ads.banner.databinding.MediaCardBindingImpl(bindingComponent, view);
        }
        break;
      case "opj":
        if ("".equals(tag)) {
          return new app.binding.views.FragmentHostImpl(bindingComponent, view);
        }
        break;
      case "native_ad_layout_databinding":
        if ("layout/native_ad_layout_databinding_0".equals(tag)) {
          return new app.ads.nativead.databinding.NativeAdLayoutBindingImpl(bindingComponent, view);
        }
        break;
      case "activity_search":
        if ("layout/activity_search_0".equals(tag)) {
          return new app.feature.browse.search.databinding.NewsTabBindingImpl(bindingComponent, view);
        }
        break;
      case "p6h":
        if ("layout/p6h_0".equals(tag)) {
          return new app.ui.binding3.BrightnessSliderBindingImpl(bindingComponent, view);
        }
        break;
      case "item_page":
        if ("layout/item_page_0".equals(tag)) {
          return new app.databinding3.web.PageItemBindingImpl(bindingComponent, view);
        }
        break;
      case "paged_list":
        if ("layout/paged_list_0".equals(tag)) {
          return new app.databinding7.PagedListBindingImpl(bindingComponent, view);
        }
        break;
      case "panel_databinding":
        if ("layout/panel_databinding_0".equals(tag)) {
          return new app.speech.home.databinding.PanelBindingImpl(bindingComponent, view);
        }
        break;
      case "u57":
        if ("".equals(tag)) {
          return new app.databinding2.PanelBindingImpl(bindingComponent, view);
        }
        break;
      case "itm_captcha_new":
        if ("layout/itm_captcha_new_0".equals(tag)) {
          return new app.weather.ui.databinding.ForecastItemHolderImpl(bindingComponent, view);
        }
        break;
      case "frgm_forecast":
        if ("layout/frgm_forecast_0".equals(tag)) {
          return new app.databinding.mapper.PanelBindingImpl(bindingComponent, view);
        }
        break;
      case "aq0":
        if ("layout/aq0_0".equals(tag)) {
          return new app.ui.binding3.ProgressBindingImpl(bindingComponent, view);
        }
        break;
      case "dc6":
        if ("".equals(tag)) {
          return new app.ads.banner.databinding.PromoCardBindingImpl(bindingComponent, view);
        }
        break;
      case "prompt_binding":
        if ("layout/prompt_binding_0".equals(tag)) {
          return new app.binding.PromptBindingImpl(bindingComponent, view);
        }
        break;
      case "prompt_content":
        if ("layout/prompt_content_0".equals(tag)) {
          return new app.databinding.content.PromptBindingImpl(bindingComponent, view);
        }
        break;
      case "activity_result":
        if ("layout/activity_result_0".equals(tag)) {
          return new app.base.module.databinding.ResultBindingImpl(bindingComponent, view);
        }
        break;
      case "reward":
        if ("layout/reward_0".equals(tag)) {
          return new app.binding.RewardBindingImpl(bindingComponent, view);
        }
        break;
      case "screen_binding":
        if ("layout/screen_binding_0".equals(tag)) {
          return new app.lifecycle2.binding.ScreenBindingImpl(bindingComponent, view);
        }
        break;
      case "screen_binding3":
        if ("layout/screen_binding3_0".equals(tag)) {
          return new app.ui.binding3.ScreenBindingImpl(bindingComponent, view);
        }
        break;
      case "screen_ui":
        if ("layout/screen_ui_0".equals(tag)) {
          return new app.lifecycle2.ui.ScreenBindingImpl(bindingComponent, view);
        }
        break;
      case "search":
        if ("layout/search_0".equals(tag)) {
          return new app.databinding2.SearchBindingImpl(bindingComponent, view);
        }
        break;
      case "search_input":
        if ("layout/search_input_0".equals(tag)) {
          return new app.ui.binding3.SearchInputBindingImpl(bindingComponent, view);
        }
        break;
      case "selection_sheet":
        if ("layout/selection_sheet_0".equals(tag)) {
          return new app.binding.layout.SelectionSheetBindingImpl(bindingComponent, view);
        }
        break;
      case "sheet":
        if ("layout/sheet_0".equals(tag)) {
          return new app.feature.sheet.databinding.SheetBindingImpl(bindingComponent, view);
        }
        break;
      case "zf3":
        if ("".equals(tag)) {
          return new app.databinding3.feed.SimpleCardBindingImpl(bindingComponent, view);
        }
        break;
      case "square_native_ad":
        if ("layout/square_native_ad_0".equals(tag)) {
          return new app.databinding3.layouts.NewsItemViewsImpl(bindingComponent, view);
        }
        break;
      case "status_panel":
        if ("layout/status_panel_0".equals(tag)) {
          return new app.binding.StatusPanelBindingImpl(bindingComponent, view);
        }
        break;
      case "tabs_binding":
        if ("layout/tabs_binding_0".equals(tag)) {
          return new app.databinding3.binding.TabsBindingImpl(bindingComponent, view);
        }
        break;
      case "r2l":
        if ("".equals(tag)) {
          return new app.databinding.TabsBindingImpl(bindingComponent, view);
        }
        break;
      case "tag":
        if ("layout/tag_0".equals(tag)) {
          return new app.ui.binding2.TagBindingImpl(bindingComponent, view);
        }
        break;
      case "item_news":
        if ("layout/item_news_0".equals(tag)) {
          return new app.databinding.NewsItemViewsImpl(bindingComponent, view);
        }
        break;
      case "text_card":
        if ("layout/text_card_0".equals(tag)) {
          return new app.feed.ui.news.databinding.TextCardBindingImpl(bindingComponent, view);
        }
        break;
      case "text_card_layouts":
        if ("layout/text_card_layouts_0".equals(tag)) {
          return new app.databinding3.layouts.TextCardBindingImpl(bindingComponent, view);
        }
        break;
      case "text_item":
        if ("layout/text_item_0".equals(tag)) {
          return new app.databinding.content.TextItemBindingImpl(bindingComponent, view);
        }
        break;
      case "timeline_item":
        if ("layout/timeline_item_0".equals(tag)) {
          return new app.databinding.content.TimelineItemBindingImpl(bindingComponent, view);
        }
        break;
      case "pa":
        if ("layout/pa_0".equals(tag)) {
          return new app.ui.binding3.TitleItemBindingImpl(bindingComponent, view);
        }
        break;
      case "y8g":
        if ("layout/y8g_0".equals(tag)) {
          return new app.feature.agreement.binding.TitleRowBindingImpl(bindingComponent, view);
        }
        break;
      case "ha5":
        if ("layout/ha5_0".equals(tag)) {
          return new app.ui.binding3.TitleValueBindingImpl(bindingComponent, view);
        }
        break;
      case "toast":
        if ("layout/toast_0".equals(tag)) {
          return new app.lifecycle2.databinding.ToastBindingImpl(bindingComponent, view);
        }
        break;
      case "item_triple_text":
        if ("layout/item_triple_text_0".equals(tag)) {
          return new app.databinding3.layouts.TripleTextBindingImpl(bindingComponent, view);
        }
        break;
      case "v_toolbar":
        if ("layout/v_toolbar_0".equals(tag)) {
          return new app.databinding.VToolbarBindingImpl(bindingComponent, view);
        }
        break;
      case "vg6":
        if ("layout/vg6_0".equals(tag)) {
          return new app.lifecycle2.binding.StartBindingImpl(bindingComponent, view);
        }
        break;
      case "fragment_video_splash":
        if ("layout/fragment_video_splash_0".equals(tag)) {
          return new app.databinding2.VideoBindingImpl(bindingComponent, view);
        }
        break;
      case "video_dialog":
        if ("layout/video_dialog_0".equals(tag)) {
          return new app.databinding2.VideoDialogBindingImpl(bindingComponent, view);
        }
        break;
      case "view_action_bar":
        if ("layout/view_action_bar_0".equals(tag)) {
          return new app.core.ui.binding.ActionBarViewBindingImpl(bindingComponent, view);
        }
        break;
      case "view_days_event":
        if ("layout/view_days_event_0".equals(tag)) {
          return new com.core.ui.binding.DaysEventBindingImpl(bindingComponent, view);
        }
        break;
      case "view_dismiss_bar":
        if ("layout/view_dismiss_bar_0".equals(tag)) {
          return new app.core.ui.binding.DismissBarViewBindingImpl(bindingComponent, view);
        }
        break;
      case "view_stats_grid":
        if ("layout/view_stats_grid_0".equals(tag)) {
          return new app.main.ui.home.panel.databinding.StatsGridBindingImpl(bindingComponent, view);
        }
        break;
      case "t3h":
        if ("".equals(tag)) {
          return new app.weather.databinding.WeatherCardBindingImpl(bindingComponent, view);
        }
        break;
      case "web":
        if ("layout/web_0".equals(tag)) {
          return new app.databinding2.WebBindingImpl(bindingComponent, view);
        }
        break;
      case "activity_web":
        if ("layout/activity_web_0".equals(tag)) {
          return new app.core.feature.content.databinding.WebViewBindingImpl(bindingComponent, view);
        }
        break;
      case "base_web_view":
        if ("layout/base_web_view_0".equals(tag)) {
          return new app.feature.web.core.databinding.WebViewBinding(bindingComponent, view);
        }
        break;
      case "web_view_web":
        if ("layout/web_view_web_0".equals(tag)) {
          return new app.databinding3.web.WebViewBindingImpl(bindingComponent, view);
        }
        break;
      case "fragment_widget_pin":
        if ("layout/fragment_widget_pin_0".equals(tag)) {
          return new app.note.binding.WidgetPinFragmentBindingImpl(bindingComponent, view);
        }
        break;
      case "widget_pin_fragment_content":
        if ("layout/widget_pin_fragment_content_0".equals(tag)) {
          return new app.databinding.content.WidgetPinFragmentBindingImpl(bindingComponent, view);
        }
        break;
      case "activity_detail":
        if ("layout/activity_detail_0".equals(tag)) {
          return new app.feature.detail.databinding.WidgetPinFragmentBindingImpl(bindingComponent, view);
        }
        break;
      case "wrapper":
        if ("layout/wrapper_0".equals(tag)) {
          return new app.lifecycle.await.WrapperBindingImpl(bindingComponent, view);
        }
        break;
      case "yyh":
        if ("layout/yyh_0".equals(tag)) {
          return new app.feature.web.core.databinding.ToolbarBindingImpl(bindingComponent, view);
        }
        break;
      case "item_content_thumbnail":
        if ("layout/item_content_thumbnail_0".equals(tag)) {
          return new app.ui.list.binding.ItemHolderImpl(bindingComponent, view);
        }
        break;
      case "item_content_grid":
        if ("layout/item_content_grid_0".equals(tag)) {
          return new app.ui.list.binding.GridItemHolderImpl(bindingComponent, view);
        }
        break;
      case "item_stats_label":
        if ("layout/item_stats_label_0".equals(tag)) {
          return new app.databinding.content.DislikeCacheImpl(bindingComponent, view);
        }
        break;
      case "m5j":
        if ("layout/m5j_0".equals(tag)) {
          return new app.ui.binding3.BooleanCallbackImpl(bindingComponent, view);
        }
        break;
      case "ltj":
        if ("layout/ltj_0".equals(tag)) {
          return new app.ui.binding3.ContextWorkerImpl(bindingComponent, view);
        }
        break;
      case "item_account_amount":
        if ("layout/item_account_amount_0".equals(tag)) {
          return new app.ui.binding3.AdControllerImpl(bindingComponent, view);
        }
        break;
      case "hri":
        if ("layout/hri_0".equals(tag)) {
          return new app.ui.binding3.DislikeRemoveTaskImpl(bindingComponent, view);
        }
        break;
      case "item_day_group":
        if ("layout/item_day_group_0".equals(tag)) {
          return new app.ui.binding3.AdapterFactoryImpl(bindingComponent, view);
        }
        break;
      case "animated_view":
        if ("layout/animated_view_0".equals(tag)) {
          return new app.databinding.content.AnimatedViewImpl(bindingComponent, view);
        }
        break;
      default:
        return null;
    }
    throw new IllegalArgumentException("The tag for " + layoutName + " is invalid. Received: " + tag);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
