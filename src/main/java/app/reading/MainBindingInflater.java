package app.reading;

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
		View inflate = layoutInflater.inflate(2131558432, null, false);
		// Starts as the first ID checked so the error path has a value to report if that first
		// lookup fails.
		int i = 2131361797;
		LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate, (int) 2131361797);
		// Each lookup runs only when the one before it succeeded, so the first missing view in
		// this order is the one reported.
		if (linearLayoutCompat != null) {
			LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate, (int) 2131361798);
			if (linearLayoutCompat2 != null) {
				AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, (int) 2131361891);
				if (appCompatImageView != null) {
					AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, (int) 2131361892);
					if (appCompatImageView2 != null) {
						MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(inflate, (int) 2131361929);
						if (materialCardView != null) {
							MaterialCardView materialCardView2 = (MaterialCardView) ViewBindings.findChildViewById(inflate, (int) 2131361930);
							if (materialCardView2 != null) {
								MaterialCardView materialCardView3 = (MaterialCardView) ViewBindings.findChildViewById(inflate, (int) 2131361931);
								if (materialCardView3 != null) {
									MaterialCardView materialCardView4 = (MaterialCardView) ViewBindings.findChildViewById(inflate, (int) 2131361932);
									if (materialCardView4 != null) {
										MaterialCardView materialCardView5 = (MaterialCardView) ViewBindings.findChildViewById(inflate, (int) 2131361933);
										if (materialCardView5 != null) {
											MaterialCardView materialCardView6 = (MaterialCardView) ViewBindings.findChildViewById(inflate, (int) 2131361934);
											if (materialCardView6 != null) {
												MaterialCardView materialCardView7 = (MaterialCardView) ViewBindings.findChildViewById(inflate, (int) 2131361936);
												if (materialCardView7 != null) {
													MaterialCardView materialCardView8 = (MaterialCardView) ViewBindings.findChildViewById(inflate, (int) 2131361937);
													if (materialCardView8 != null) {
														MaterialCardView materialCardView9 = (MaterialCardView) ViewBindings.findChildViewById(inflate, (int) 2131361938);
														if (materialCardView9 != null) {
															MaterialCardView materialCardView10 = (MaterialCardView) ViewBindings.findChildViewById(inflate, (int) 2131361939);
															if (materialCardView10 != null) {
																MaterialCardView materialCardView11 = (MaterialCardView) ViewBindings.findChildViewById(inflate, (int) 2131361941);
																if (materialCardView11 != null) {
																	// Some views are checked here only for presence;
																	// they are required in the layout but not kept in
																	// the binding.
																	if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, (int) 2131361972)) != null) {
																		if (((ImageView) ViewBindings.findChildViewById(inflate, (int) 2131362117)) != null) {
																			if (((ImageView) ViewBindings.findChildViewById(inflate, (int) 2131362129)) != null) {
																				ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, (int) 2131362131);
																				if (imageView != null) {
																					ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, (int) 2131362132);
																					if (imageView2 != null) {
																						if (((ImageView) ViewBindings.findChildViewById(inflate, (int) 2131362138)) != null) {
																							if (((ImageView) ViewBindings.findChildViewById(inflate, (int) 2131362139)) != null) {
																								if (((ImageView) ViewBindings.findChildViewById(inflate, (int) 2131362142)) != null) {
																									if (((LinearLayoutCompat) ViewBindings.findChildViewById(inflate, (int) 2131362165)) != null) {
																										if (((LinearLayout) ViewBindings.findChildViewById(inflate, (int) 2131362170)) != null) {
																											if (((LinearLayout) ViewBindings.findChildViewById(inflate, (int) 2131362175)) != null) {
																												BannerContainer bannerContainer = (BannerContainer) ViewBindings.findChildViewById(inflate, (int) 2131362261);
																												if (bannerContainer != null) {
																													CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) ViewBindings.findChildViewById(inflate, (int) 2131362317);
																													if (circularProgressIndicator != null) {
																														SwitchMaterial switchMaterial = (SwitchMaterial) ViewBindings.findChildViewById(inflate, (int) 2131362447);
																														if (switchMaterial != null) {
																															if (((TextView) ViewBindings.findChildViewById(inflate, (int) 2131362512)) != null) {
																																MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(inflate, (int) 2131362513);
																																if (materialTextView != null) {
																																	if (((TextView) ViewBindings.findChildViewById(inflate, (int) 2131362514)) != null) {
																																		if (((TextView) ViewBindings.findChildViewById(inflate, (int) 2131362517)) != null) {
																																			if (((TextView) ViewBindings.findChildViewById(inflate, (int) 2131362519)) != null) {
																																				if (((TextView) ViewBindings.findChildViewById(inflate, (int) 2131362521)) != null) {
																																					if (((TextView) ViewBindings.findChildViewById(inflate, (int) 2131362523)) != null) {
																																						MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(inflate, (int) 2131362524);
																																						if (materialTextView2 != null) {
																																							TextView textView = (TextView) ViewBindings.findChildViewById(inflate, (int) 2131362525);
																																							if (textView != null) {
																																								if (((TextView) ViewBindings.findChildViewById(inflate, (int) 2131362527)) != null) {
																																									ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(inflate, (int) 2131362552);
																																									if (viewPager2 != null) {

																																										// The root is cast to CoordinatorLayout, so the
																																										// layout's top-level view must be of that type or
																																										// the cast throws.
																																										return new MainBinding((CoordinatorLayout) inflate, materialCardView, materialCardView2, materialCardView3, materialCardView4, materialCardView6, materialCardView7, materialCardView8, materialCardView9, materialCardView10, materialCardView11, bannerContainer, circularProgressIndicator, switchMaterial, materialTextView, materialTextView2, textView, viewPager2);
																																									}
																																									// Reached only when the pager lookup returned null,
																																									// since a found pager returns before this line.
																																									i = 2131362552;
																																								} else {
																																									// Each else branch records the ID whose lookup
																																									// failed, so the message names that exact view.
																																									i = 2131362527;
																																								}
																																							} else {
																																								i = 2131362525;
																																							}
																																						} else {
																																							i = 2131362524;
																																						}
																																					} else {
																																						i = 2131362523;
																																					}
																																				} else {
																																					i = 2131362521;
																																				}
																																			} else {
																																				i = 2131362519;
																																			}
																																		} else {
																																			i = 2131362517;
																																		}
																																	} else {
																																		i = 2131362514;
																																	}
																																} else {
																																	i = 2131362513;
																																}
																															} else {
																																i = 2131362512;
																															}
																														} else {
																															i = 2131362447;
																														}
																													} else {
																														i = 2131362317;
																													}
																												} else {
																													i = 2131362261;
																												}
																											} else {
																												i = 2131362175;
																											}
																										} else {
																											i = 2131362170;
																										}
																									} else {
																										i = 2131362165;
																									}
																								} else {
																									i = 2131362142;
																								}
																							} else {
																								i = 2131362139;
																							}
																						} else {
																							i = 2131362138;
																						}
																					} else {
																						i = 2131362132;
																					}
																				} else {
																					i = 2131362131;
																				}
																			} else {
																				i = 2131362129;
																			}
																		} else {
																			i = 2131362117;
																		}
																	} else {
																		i = 2131361972;
																	}
																} else {
																	i = 2131361941;
																}
															} else {
																i = 2131361939;
															}
														} else {
															i = 2131361938;
														}
													} else {
														i = 2131361937;
													}
												} else {
													i = 2131361936;
												}
											} else {
												i = 2131361934;
											}
										} else {
											i = 2131361933;
										}
									} else {
										i = 2131361932;
									}
								} else {
									i = 2131361931;
								}
							} else {
								i = 2131361930;
							}
						} else {
							i = 2131361929;
						}
					} else {
						i = 2131361892;
					}
				} else {
					i = 2131361891;
				}
			} else {
				i = 2131361798;
			}
		} else {
			i = 2131361797;
		}
		// Turns the failing numeric ID into its resource name so the error names the view rather
		// than a number.
		String resourceName = inflate.getResources().getResourceName(i);
		// A missing view is reported as a NullPointerException carrying that name; nothing returns
		// a partial binding.
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}
}
