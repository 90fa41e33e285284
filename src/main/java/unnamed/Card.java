package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;

/**
 * Every member measures its own run time and prints a diagnostic line when the
 * elapsed time exceeds a fixed threshold.
 */
public class Card {
   private int size;
   private int offset;
   private int priority;
   private Revision revision;
   private NativeAdState settings;
   private String summary;
   private AdLoadController2 source;
   private String label;
   @Nullable
   private AdErrorListener icon;
   private Context context;
   private boolean visible;
   private String title;
   private String description;
   private String subtitle;
   private int position;
   private boolean enabled;

   public void setDescription(String description) {
      long start = System.currentTimeMillis();
      this.description = description;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1713751835778L) {
         System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
      }

   }

   @Nullable
   public AdErrorListener getIcon() {
      long start = System.currentTimeMillis();
      AdErrorListener value = this.icon;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1713751835778L) {
         System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
      }

      return value;
   }

   public String getDescription() {
      long start = System.currentTimeMillis();
      String value = this.description;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1713751835778L) {
         System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
      }

      return value;
   }

   public String getLabel() {
      long start = System.currentTimeMillis();
      String value = this.label;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1713751835778L) {
         System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
      }

      return value;
   }

   public int getPosition() {
      long start = System.currentTimeMillis();
      int value = this.position;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1713751835778L) {
         System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
      }

      return value;
   }

   public void setContext(Context context) {
      long start = System.currentTimeMillis();
      this.context = context;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1713751835778L) {
         System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
      }

   }

   public void setOffset(int offset) {
      long start = System.currentTimeMillis();
      this.offset = offset;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1713751835778L) {
         System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
      }

   }

   public void setTitle(String title) {
      long start = System.currentTimeMillis();
      this.title = title;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1713751835778L) {
         System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
      }

   }

   public Card copy() {
      long start = System.currentTimeMillis();
      Card copy = new Card();
      copy.source = this.source;
      copy.position = this.position;
      copy.summary = this.summary;
      copy.label = this.label;
      copy.icon = this.icon;
      copy.context = this.context;
      copy.settings = this.settings;
      copy.subtitle = this.subtitle;
      copy.offset = this.offset;
      copy.description = this.description;
      copy.visible = this.visible;
      copy.title = this.title;
      copy.enabled = this.enabled;
      copy.priority = this.priority;
      copy.revision = this.revision;
      copy.size = this.size;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1713751835778L) {
         System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
      }

      return copy;
   }

   public void setPriority(int priority) {
      long start = System.currentTimeMillis();
      this.priority = priority;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1713751835778L) {
         System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
      }

   }

   public String getSubtitle() {
      long start = System.currentTimeMillis();
      String value = this.subtitle;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1713751835778L) {
         System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
      }

      return value;
   }

   public String getTitle() {
      long start = System.currentTimeMillis();
      String value = this.title;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1713751835778L) {
         System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
      }

      return value;
   }

   public void setSummary(String summary) {
      long start = System.currentTimeMillis();
      this.summary = summary;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1713751835778L) {
         System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
      }

   }

   @Override
   public boolean equals(Object o) {
      long start = System.currentTimeMillis();
      long elapsed;
      if (o == this) {
         elapsed = System.currentTimeMillis() - start;
         if (elapsed > 1713751835779L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
         }

         return true;
      } else if (!(o instanceof Card)) {
         elapsed = System.currentTimeMillis() - start;
         if (elapsed > 1713751835779L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
         }

         return false;
      } else {
         Card other = (Card)o;
         if (!other.canEqual(this)) {
            elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1713751835779L) {
               System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }

            return false;
         } else if (this.getPosition() != other.getPosition()) {
            elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1713751835779L) {
               System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }

            return false;
         } else if (this.getOffset() != other.getOffset()) {
            elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1713751835779L) {
               System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }

            return false;
         } else if (this.isVisible() != other.isVisible()) {
            elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1713751835779L) {
               System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }

            return false;
         } else if (this.getSize() != other.getSize()) {
            elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1713751835779L) {
               System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }

            return false;
         } else if (this.isEnabled() != other.isEnabled()) {
            elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1713751835779L) {
               System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }

            return false;
         } else if (this.getPriority() != other.getPriority()) {
            elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1713751835779L) {
               System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }

            return false;
         } else {
            AdLoadController2 thisSource = this.getSource();
            AdLoadController2 otherSource = other.getSource();
            if (thisSource == null) {
               if (otherSource != null) {
                  elapsed = System.currentTimeMillis() - start;
                  if (elapsed > 1713751835779L) {
                     System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                  }

                  return false;
               }
            } else if (!thisSource.equals(otherSource)) {
               elapsed = System.currentTimeMillis() - start;
               if (elapsed > 1713751835779L) {
                  System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            String thisSummary = this.getSummary();
            String otherSummary = other.getSummary();
            if (thisSummary == null) {
               if (otherSummary != null) {
                  elapsed = System.currentTimeMillis() - start;
                  if (elapsed > 1713751835779L) {
                     System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                  }

                  return false;
               }
            } else if (!thisSummary.equals(otherSummary)) {
               elapsed = System.currentTimeMillis() - start;
               if (elapsed > 1713751835779L) {
                  System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            String thisLabel = this.getLabel();
            String otherLabel = other.getLabel();
            if (thisLabel == null) {
               if (otherLabel != null) {
                  elapsed = System.currentTimeMillis() - start;
                  if (elapsed > 1713751835779L) {
                     System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                  }

                  return false;
               }
            } else if (!thisLabel.equals(otherLabel)) {
               elapsed = System.currentTimeMillis() - start;
               if (elapsed > 1713751835779L) {
                  System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            AdErrorListener thisIcon = this.getIcon();
            AdErrorListener otherIcon = other.getIcon();
            if (thisIcon == null) {
               if (otherIcon != null) {
                  elapsed = System.currentTimeMillis() - start;
                  if (elapsed > 1713751835779L) {
                     System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                  }

                  return false;
               }
            } else if (!thisIcon.equals(otherIcon)) {
               elapsed = System.currentTimeMillis() - start;
               if (elapsed > 1713751835779L) {
                  System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            Context thisContext = this.getContext();
            Context otherContext = other.getContext();
            if (thisContext == null) {
               if (otherContext != null) {
                  elapsed = System.currentTimeMillis() - start;
                  if (elapsed > 1713751835779L) {
                     System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                  }

                  return false;
               }
            } else if (!thisContext.equals(otherContext)) {
               elapsed = System.currentTimeMillis() - start;
               if (elapsed > 1713751835779L) {
                  System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            NativeAdState thisSettings = this.getSettings();
            NativeAdState otherSettings = other.getSettings();
            if (thisSettings == null) {
               if (otherSettings != null) {
                  elapsed = System.currentTimeMillis() - start;
                  if (elapsed > 1713751835779L) {
                     System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                  }

                  return false;
               }
            } else if (!thisSettings.equals(otherSettings)) {
               elapsed = System.currentTimeMillis() - start;
               if (elapsed > 1713751835779L) {
                  System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            String thisSubtitle = this.getSubtitle();
            String otherSubtitle = other.getSubtitle();
            if (thisSubtitle == null) {
               if (otherSubtitle != null) {
                  elapsed = System.currentTimeMillis() - start;
                  if (elapsed > 1713751835779L) {
                     System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                  }

                  return false;
               }
            } else if (!thisSubtitle.equals(otherSubtitle)) {
               elapsed = System.currentTimeMillis() - start;
               if (elapsed > 1713751835779L) {
                  System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            String thisDescription = this.getDescription();
            String otherDescription = other.getDescription();
            if (thisDescription == null) {
               if (otherDescription != null) {
                  elapsed = System.currentTimeMillis() - start;
                  if (elapsed > 1713751835779L) {
                     System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                  }

                  return false;
               }
            } else if (!thisDescription.equals(otherDescription)) {
               elapsed = System.currentTimeMillis() - start;
               if (elapsed > 1713751835779L) {
                  System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            String thisTitle = this.getTitle();
            String otherTitle = other.getTitle();
            if (thisTitle == null) {
               if (otherTitle != null) {
                  elapsed = System.currentTimeMillis() - start;
                  if (elapsed > 1713751835779L) {
                     System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                  }

                  return false;
               }
            } else if (!thisTitle.equals(otherTitle)) {
               elapsed = System.currentTimeMillis() - start;
               if (elapsed > 1713751835779L) {
                  System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            Revision thisRevision = this.getRevision();
            Revision otherRevision = other.getRevision();
            if (thisRevision == null) {
               if (otherRevision != null) {
                  elapsed = System.currentTimeMillis() - start;
                  if (elapsed > 1713751835779L) {
                     System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                  }

                  return false;
               }
            } else if (!thisRevision.equals(otherRevision)) {
               elapsed = System.currentTimeMillis() - start;
               if (elapsed > 1713751835779L) {
                  System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
               }

               return false;
            }

            elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1713751835779L) {
               System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }

            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      long start = System.currentTimeMillis();
      int result = (((((this.getPosition() + 59) * 59 + this.getOffset()) * 59 + (this.isVisible() ? 79 : 97)) * 59 + this.getSize()) * 59
              + (!this.isEnabled() ? 97 : 79)) * 59 + this.getPriority();
      AdLoadController2 source = this.getSource();
      int nullHash = 43;
      result = result * 59 + (source == null ? 43 : source.hashCode());
      String summary = this.getSummary();
      result = result * 59 + (summary == null ? 43 : summary.hashCode());
      String label = this.getLabel();
      result = result * 59 + (label == null ? 43 : label.hashCode());
      AdErrorListener icon = this.getIcon();
      result = result * 59 + (icon == null ? 43 : icon.hashCode());
      Context context = this.getContext();
      result = result * 59 + (context == null ? 43 : context.hashCode());
      NativeAdState settings = this.getSettings();
      result = result * 59 + (settings == null ? 43 : settings.hashCode());
      String subtitle = this.getSubtitle();
      result = result * 59 + (subtitle == null ? 43 : subtitle.hashCode());
      String description = this.getDescription();
      result = result * 59 + (description == null ? 43 : description.hashCode());
      String title = this.getTitle();
      result = result * 59 + (title == null ? 43 : title.hashCode());
      Revision revision = this.getRevision();
      result = result * 59 + (revision != null ? revision.hashCode() : nullHash);
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1713751835779L) {
         System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
      }

      return result;
   }

   public Context getContext() {
      long start = System.currentTimeMillis();
      Context value = this.context;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1713751835778L) {
         System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
      }

      return value;
   }

   public void setPosition(int position) {
      long start = System.currentTimeMillis();
      this.position = position;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1713751835778L) {
         System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
      }

   }

   public void setSubtitle(String subtitle) {
      long start = System.currentTimeMillis();
      this.subtitle = subtitle;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1713751835778L) {
         System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
      }

   }

   public void setRevision(Revision revision) {
      long start = System.currentTimeMillis();
      this.revision = revision;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1713751835778L) {
         System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
      }

   }

   public boolean canEqual(Object o) {
      long start = System.currentTimeMillis();
      boolean result = o instanceof Card;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1713751835779L) {
         System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
      }

      return result;
   }

   public String getSummary() {
      long start = System.currentTimeMillis();
      String value = this.summary;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1713751835778L) {
         System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
      }

      return value;
   }

   public NativeAdState getSettings() {
      long start = System.currentTimeMillis();
      NativeAdState value = this.settings;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1713751835778L) {
         System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
      }

      return value;
   }

   public void setSettings(NativeAdState settings) {
      long start = System.currentTimeMillis();
      this.settings = settings;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1713751835778L) {
         System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
      }

   }

   public Revision getRevision() {
      long start = System.currentTimeMillis();
      Revision value = this.revision;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1713751835778L) {
         System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
      }

      return value;
   }

   public void setSize(int size) {
      long start = System.currentTimeMillis();
      this.size = size;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1713751835778L) {
         System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
      }

   }

   public boolean isVisible() {
      long start = System.currentTimeMillis();
      boolean value = this.visible;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1713751835778L) {
         System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
      }

      return value;
   }

   public void setVisible(boolean visible) {
      long start = System.currentTimeMillis();
      this.visible = visible;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1713751835778L) {
         System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
      }

   }

   public AdLoadController2 getSource() {
      long start = System.currentTimeMillis();
      AdLoadController2 value = this.source;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1713751835778L) {
         System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
      }

      return value;
   }

   public int getSize() {
      long start = System.currentTimeMillis();
      int value = this.size;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1713751835778L) {
         System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
      }

      return value;
   }

   public void setSource(AdLoadController2 source) {
      long start = System.currentTimeMillis();
      this.source = source;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1713751835778L) {
         System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
      }

   }

   public void setLabel(String label) {
      long start = System.currentTimeMillis();
      this.label = label;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1713751835778L) {
         System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
      }

   }

   public void setEnabled(boolean enabled) {
      long start = System.currentTimeMillis();
      this.enabled = enabled;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1713751835778L) {
         System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
      }

   }

   public void setIcon(@Nullable AdErrorListener icon) {
      long start = System.currentTimeMillis();
      this.icon = icon;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1713751835778L) {
         System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
      }

   }

   public boolean isEnabled() {
      long start = System.currentTimeMillis();
      boolean value = this.enabled;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1713751835778L) {
         System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
      }

      return value;
   }

   public int getPriority() {
      long start = System.currentTimeMillis();
      int value = this.priority;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1713751835778L) {
         System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
      }

      return value;
   }

   public int getOffset() {
      long start = System.currentTimeMillis();
      int value = this.offset;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1713751835778L) {
         System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
      }

      return value;
   }

   @Override
   public String toString() {
      long start = System.currentTimeMillis();
      String result = StringCipher.decrypt(new byte[]{}, new byte[]{}) + this.getSource()
              + StringCipher.decrypt(new byte[]{}, new byte[]{}) + this.getPosition()
              + StringCipher.decrypt(new byte[]{}, new byte[]{}) + this.getSummary()
              + StringCipher.decrypt(new byte[]{}, new byte[]{}) + this.getLabel()
              + StringCipher.decrypt(new byte[]{}, new byte[]{}) + this.getIcon()
              + StringCipher.decrypt(new byte[]{}, new byte[]{}) + this.getContext()
              + StringCipher.decrypt(new byte[]{}, new byte[]{}) + this.getSettings()
              + StringCipher.decrypt(new byte[]{}, new byte[]{}) + this.getSubtitle()
              + StringCipher.decrypt(new byte[]{}, new byte[]{}) + this.getOffset()
              + StringCipher.decrypt(new byte[]{}, new byte[]{}) + this.getDescription()
              + StringCipher.decrypt(new byte[]{}, new byte[]{}) + this.isVisible()
              + StringCipher.decrypt(new byte[]{}, new byte[]{}) + this.getTitle()
              + StringCipher.decrypt(new byte[]{}, new byte[]{}) + this.getSize()
              + StringCipher.decrypt(new byte[]{}, new byte[]{}) + this.isEnabled()
              + StringCipher.decrypt(new byte[]{}, new byte[]{}) + this.getPriority()
              + StringCipher.decrypt(new byte[]{}, new byte[]{}) + this.getRevision()
              + StringCipher.decrypt(new byte[]{}, new byte[]{});
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1713751835779L) {
         System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
      }

      return result;
   }

   public static class Revision {
      private volatile int version = 0;
      private int mode;
      private long timestamp;
      private NamedValue target;

      private void setVersion(int version) {
         long start = System.currentTimeMillis();
         this.version = version;
         long elapsed = System.currentTimeMillis() - start;
         if (elapsed > 1713751835778L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
         }

      }

      public NamedValue getTarget() {
         long start = System.currentTimeMillis();
         NamedValue value = this.target;
         long elapsed = System.currentTimeMillis() - start;
         if (elapsed > 1713751835778L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
         }

         return value;
      }

      public long getTimestamp() {
         long start = System.currentTimeMillis();
         long value = this.timestamp;
         long elapsed = System.currentTimeMillis() - start;
         if (elapsed > 1713751835778L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
         }

         return value;
      }

      public void setTimestamp(long timestamp) {
         long start = System.currentTimeMillis();
         this.timestamp = timestamp;
         long elapsed = System.currentTimeMillis() - start;
         if (elapsed > 1713751835778L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
         }

      }

      @Override
      public boolean equals(Object o) {
         long start = System.currentTimeMillis();
         long elapsed;
         if (o == this) {
            elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1713751835778L) {
               System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }

            return true;
         } else if (!(o instanceof Revision)) {
            elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1713751835778L) {
               System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }

            return false;
         } else {
            Revision other = (Revision)o;
            if (!other.canEqual(this)) {
               elapsed = System.currentTimeMillis() - start;
               if (elapsed > 1713751835778L) {
                  System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
               }

               return false;
            } else if (this.getVersion() != other.getVersion()) {
               elapsed = System.currentTimeMillis() - start;
               if (elapsed > 1713751835778L) {
                  System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
               }

               return false;
            } else if (this.getMode() != other.getMode()) {
               elapsed = System.currentTimeMillis() - start;
               if (elapsed > 1713751835778L) {
                  System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
               }

               return false;
            } else if (this.getTimestamp() != other.getTimestamp()) {
               elapsed = System.currentTimeMillis() - start;
               if (elapsed > 1713751835778L) {
                  System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
               }

               return false;
            } else {
               NamedValue thisTarget = this.getTarget();
               NamedValue otherTarget = other.getTarget();
               if (thisTarget == null) {
                  if (otherTarget != null) {
                     elapsed = System.currentTimeMillis() - start;
                     if (elapsed > 1713751835778L) {
                        System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                     }

                     return false;
                  }
               } else if (!thisTarget.equals(otherTarget)) {
                  elapsed = System.currentTimeMillis() - start;
                  if (elapsed > 1713751835778L) {
                     System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                  }

                  return false;
               }

               elapsed = System.currentTimeMillis() - start;
               if (elapsed > 1713751835778L) {
                  System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
               }

               return true;
            }
         }
      }

      @Override
      public int hashCode() {
         long start = System.currentTimeMillis();
         int result = (this.getVersion() + 59) * 59 + this.getMode();
         long timestamp = this.getTimestamp();
         NamedValue target = this.getTarget();
         result = (result * 59 + (int)(timestamp ^ timestamp >>> 32)) * 59 + (target == null ? 43 : target.hashCode());
         long elapsed = System.currentTimeMillis() - start;
         if (elapsed > 1713751835778L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
         }

         return result;
      }

      public boolean canEqual(Object o) {
         long start = System.currentTimeMillis();
         boolean result = o instanceof Revision;
         long elapsed = System.currentTimeMillis() - start;
         if (elapsed > 1713751835778L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
         }

         return result;
      }

      public int getVersion() {
         long start = System.currentTimeMillis();
         int value = this.version;
         long elapsed = System.currentTimeMillis() - start;
         if (elapsed > 1713751835778L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
         }

         return value;
      }

      public synchronized void start(int mode) {
         long start = System.currentTimeMillis();
         this.mode = mode;
         ++this.version;
         long elapsed = System.currentTimeMillis() - start;
         if (elapsed > 1713751835778L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
         }

      }

      public synchronized void reset() {
         setVersion(0);
      }

      public synchronized void incrementVersion() {
         long start = System.currentTimeMillis();
         ++this.version;
         long elapsed = System.currentTimeMillis() - start;
         if (elapsed > 1713751835778L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
         }

      }

      public void setMode(int mode) {
         long start = System.currentTimeMillis();
         this.mode = mode;
         long elapsed = System.currentTimeMillis() - start;
         if (elapsed > 1713751835778L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
         }

      }

      public void setTarget(NamedValue target) {
         long start = System.currentTimeMillis();
         this.target = target;
         long elapsed = System.currentTimeMillis() - start;
         if (elapsed > 1713751835778L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
         }

      }

      public int getMode() {
         long start = System.currentTimeMillis();
         int value = this.mode;
         long elapsed = System.currentTimeMillis() - start;
         if (elapsed > 1713751835778L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
         }

         return value;
      }

      @Override
      public String toString() {
         long start = System.currentTimeMillis();
         String result = StringCipher.decrypt(new byte[]{}, new byte[]{}) + this.getVersion()
                 + StringCipher.decrypt(new byte[]{}, new byte[]{}) + this.getMode()
                 + StringCipher.decrypt(new byte[]{}, new byte[]{}) + this.getTarget()
                 + StringCipher.decrypt(new byte[]{}, new byte[]{}) + this.getTimestamp()
                 + StringCipher.decrypt(new byte[]{}, new byte[]{});
         long elapsed = System.currentTimeMillis() - start;
         if (elapsed > 1713751835778L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
         }

         return result;
      }
   }
}
