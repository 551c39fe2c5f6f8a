package app.reading;

import com.app.namal.R;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;
import com.telsatia.optimum.views.banner.BannerContainer;

import androidx.viewbinding.ViewBindings;

import databinding.MainBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Builds the main screen binding from a layout inflater; INSTANCE is the shared instance used as a
 * function reference.
 */
public final class MainBindingInflater extends FunctionReferenceImpl implements Function1 {
	/**
	 * The descriptor string names the binding's static inflate method that this reference stands
	 * for.
	 */
	public static final MainBindingInflater INSTANCE = new MainBindingInflater(1, MainBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/app/namal/databinding/MainBinding;", 0);

	public MainBindingInflater(int i, Class cls, String str, String str2, int i2) {
		super(i, cls, str, str2, i2);
	}

	// Finds every required child view; a missing one is reported by its resource name.
	@Override
	public final Object invoke(Object obj) {
		// The argument must be a LayoutInflater; anything else fails this cast with a
		// ClassCastException.
		LayoutInflater layoutInflater = (LayoutInflater) obj;

		// Inflated with no parent and not attached, so the caller decides where the root view
		// goes.
		View inflate = layoutInflater.inflate(R.layout.activity_main, null, false);
		// Starts as the first ID checked so the error path has a value to report if that first
		// lookup fails.
		int i = R.id.layoutReadRow;
		LinearLayoutCompat linearLayoutCompat = ViewBindings.findChildViewById(inflate, R.id.layoutReadRow);
		// Each lookup runs only when the one before it succeeded, so the first missing view in
		// this order is the one reported.
		if (linearLayoutCompat != null) {
			LinearLayoutCompat linearLayoutCompat2 = ViewBindings.findChildViewById(inflate, R.id.layoutEditorRow);
			if (linearLayoutCompat2 != null) {
				AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(inflate, R.id.appIcon);
				if (appCompatImageView != null) {
					AppCompatImageView appCompatImageView2 = ViewBindings.findChildViewById(inflate, R.id.appIconNight);
					if (appCompatImageView2 != null) {
						MaterialCardView materialCardView = ViewBindings.findChildViewById(inflate, R.id.btnAbout);
						if (materialCardView != null) {
							MaterialCardView materialCardView2 = ViewBindings.findChildViewById(inflate, R.id.btnBookmarks);
							if (materialCardView2 != null) {
								MaterialCardView materialCardView3 = ViewBindings.findChildViewById(inflate, R.id.btnContinueReading);
								if (materialCardView3 != null) {
									MaterialCardView materialCardView4 = ViewBindings.findChildViewById(inflate, R.id.btnMoreApps);
									if (materialCardView4 != null) {
										MaterialCardView materialCardView5 = ViewBindings.findChildViewById(inflate, R.id.cardProgress);
										if (materialCardView5 != null) {
											MaterialCardView materialCardView6 = ViewBindings.findChildViewById(inflate, R.id.btnPrivacyPolicy);
											if (materialCardView6 != null) {
												MaterialCardView materialCardView7 = ViewBindings.findChildViewById(inflate, R.id.btnRateUs);
												if (materialCardView7 != null) {
													MaterialCardView materialCardView8 = ViewBindings.findChildViewById(inflate, R.id.btnReadNow);
													if (materialCardView8 != null) {
														MaterialCardView materialCardView9 = ViewBindings.findChildViewById(inflate, R.id.btnSettings);
														if (materialCardView9 != null) {
															MaterialCardView materialCardView10 = ViewBindings.findChildViewById(inflate, R.id.btnShare);
															if (materialCardView10 != null) {
																MaterialCardView materialCardView11 = ViewBindings.findChildViewById(inflate, R.id.btnStartReading);
																if (materialCardView11 != null) {
																	// Some views are checked here only for presence;
																	// they are required in the layout but not kept in
																	// the binding.
																	if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.headerLayout)) != null) {
																		if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.ivStartReading)) != null) {
																			if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.ivContinue)) != null) {
																				ImageView imageView = ViewBindings.findChildViewById(inflate, R.id.ivBookmarks);
																				if (imageView != null) {
																					ImageView imageView2 = ViewBindings.findChildViewById(inflate, R.id.ivWrite);
																					if (imageView2 != null) {
																						if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.ivBackgrounds)) != null) {
																							if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.ivPosts)) != null) {
																								if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.lineIcon)) != null) {
																									if (((LinearLayoutCompat) ViewBindings.findChildViewById(inflate, R.id.layoutMoreRow)) != null) {
																										if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.layoutMain)) != null) {
																											if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.layoutProgress)) != null) {
																												BannerContainer bannerContainer = ViewBindings.findChildViewById(inflate, R.id.nativeAdContainer);
																												if (bannerContainer != null) {
																													CircularProgressIndicator circularProgressIndicator = ViewBindings.findChildViewById(inflate, R.id.progressReading);
																													if (circularProgressIndicator != null) {
																														SwitchMaterial switchMaterial = ViewBindings.findChildViewById(inflate, R.id.switchDarkMode);
																														if (switchMaterial != null) {
																															if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tvAppName)) != null) {
																																MaterialTextView materialTextView = ViewBindings.findChildViewById(inflate, R.id.tvPercentage);
																																if (materialTextView != null) {
																																	if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tvProgressTitle)) != null) {
																																		if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tvStartReading)) != null) {
																																			if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tvContinue)) != null) {
																																				if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tvBookmarks)) != null) {
																																					if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tvWrite)) != null) {
																																						MaterialTextView materialTextView2 = ViewBindings.findChildViewById(inflate, R.id.tvProgress);
																																						if (materialTextView2 != null) {
																																							TextView textView = ViewBindings.findChildViewById(inflate, R.id.tvSeeAll);
																																							if (textView != null) {
																																								if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tvBackgrounds)) != null) {
																																									ViewPager2 viewPager2 = ViewBindings.findChildViewById(inflate, R.id.vpPreview);
																																									if (viewPager2 != null) {

																																										// The root is cast to CoordinatorLayout, so the
																																										// layout's top-level view must be of that type or
																																										// the cast throws.
																																										return new MainBinding((CoordinatorLayout) inflate, materialCardView, materialCardView2, materialCardView3, materialCardView4, materialCardView6, materialCardView7, materialCardView8, materialCardView9, materialCardView10, materialCardView11, bannerContainer, circularProgressIndicator, switchMaterial, materialTextView, materialTextView2, textView, viewPager2);
																																									}
																																									// Reached only when the pager lookup returned null,
																																									// since a found pager returns before this line.
																																									i = R.id.vpPreview;
																																								} else {
																																									// Each else branch records the ID whose lookup
																																									// failed, so the message names that exact view.
																																									i = R.id.tvBackgrounds;
																																								}
																																							} else {
																																								i = R.id.tvSeeAll;
																																							}
																																						} else {
																																							i = R.id.tvProgress;
																																						}
																																					} else {
																																						i = R.id.tvWrite;
																																					}
																																				} else {
																																					i = R.id.tvBookmarks;
																																				}
																																			} else {
																																				i = R.id.tvContinue;
																																			}
																																		} else {
																																			i = R.id.tvStartReading;
																																		}
																																	} else {
																																		i = R.id.tvProgressTitle;
																																	}
																																} else {
																																	i = R.id.tvPercentage;
																																}
																															} else {
																																i = R.id.tvAppName;
																															}
																														} else {
																															i = R.id.switchDarkMode;
																														}
																													} else {
																														i = R.id.progressReading;
																													}
																												} else {
																													i = R.id.nativeAdContainer;
																												}
																											} else {
																												i = R.id.layoutProgress;
																											}
																										} else {
																											i = R.id.layoutMain;
																										}
																									} else {
																										i = R.id.layoutMoreRow;
																									}
																								} else {
																									i = R.id.lineIcon;
																								}
																							} else {
																								i = R.id.ivPosts;
																							}
																						} else {
																							i = R.id.ivBackgrounds;
																						}
																					} else {
																						i = R.id.ivWrite;
																					}
																				} else {
																					i = R.id.ivBookmarks;
																				}
																			} else {
																				i = R.id.ivContinue;
																			}
																		} else {
																			i = R.id.ivStartReading;
																		}
																	} else {
																		i = R.id.headerLayout;
																	}
																} else {
																	i = R.id.btnStartReading;
																}
															} else {
																i = R.id.btnShare;
															}
														} else {
															i = R.id.btnSettings;
														}
													} else {
														i = R.id.btnReadNow;
													}
												} else {
													i = R.id.btnRateUs;
												}
											} else {
												i = R.id.btnPrivacyPolicy;
											}
										} else {
											i = R.id.cardProgress;
										}
									} else {
										i = R.id.btnMoreApps;
									}
								} else {
									i = R.id.btnContinueReading;
								}
							} else {
								i = R.id.btnBookmarks;
							}
						} else {
							i = R.id.btnAbout;
						}
					} else {
						i = R.id.appIconNight;
					}
				} else {
					i = R.id.appIcon;
				}
			} else {
				i = R.id.layoutEditorRow;
			}
		} else {
			i = R.id.layoutReadRow;
		}
		// Turns the failing numeric ID into its resource name so the error names the view rather
		// than a number.
		String resourceName = inflate.getResources().getResourceName(i);
		// A missing view is reported as a NullPointerException carrying that name; nothing returns
		// a partial binding.
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}
}
