package com.raldator.weather.core.bean;

import java.util.List;

/**
 * The weather server's answer for one city, read with Gson:
 * realtime.weather {temperature, img (condition code), info (condition text)};
 * weather: one entry a day from yesterday on {date yyyy-MM-dd, aqi, info {day, night}}, where day and
 * night are [condition code, condition text, temperature, .., .., sunrise/sunset HH:mm];
 * hourly_forecast: one entry an hour {hour, temperature, wind_level}, entry 1 being the current hour.
 */
public class WeatherModel {
    private RealtimeBean realtime;
    private List<WeatherBeanX> weather;
    /**
     * Gson maps fields by name, so these must match the JSON keys; a renamed field stays null.
     */
    private List<HourlyForecastBean> hourly_forecast;

    public RealtimeBean getRealtime() {
        return realtime;
    }

    public List<WeatherBeanX> getWeather() {
        // Entry 0 is yesterday, so today is index 1.
        return weather;
    }

    public List<HourlyForecastBean> getHourly_forecast() {
        // Entry 0 comes before the current hour; index 1 is the present.
        return hourly_forecast;
    }

    public static class RealtimeBean {
        private WeatherBean weather;

        public WeatherBean getWeather() {
            return weather;
        }

        public static class WeatherBean {
            /**
             * All values arrive as strings and must be parsed before any arithmetic.
             */
            private String temperature;
            /**
             * A condition code, not an image address.
             */
            private String img;
            private String info;

            public String getTemperature() {
                return temperature;
            }

            public String getImg() {
                return img;
            }

            public String getInfo() {
                return info;
            }
        }
    }

    public static class WeatherBeanX {
        private String date;
        private String aqi;
        private InfoBeanX info;

        public String getDate() {
            return date;
        }

        public String getAqi() {
            return aqi;
        }

        public InfoBeanX getInfo() {
            return info;
        }

        public static class InfoBeanX {
            /**
             * Read by position: 0 is the condition code, 1 the text, 2 the temperature, 5 the
             * sunrise or sunset time.
             */
            private List<String> day;
            private List<String> night;

            public List<String> getDay() {
                return day;
            }

            public List<String> getNight() {
                return night;
            }
        }
    }

    public static class HourlyForecastBean {
        private String hour;
        private String temperature;
        private String wind_level;

        public String getHour() {
            return hour;
        }

        public String getTemperature() {
            return temperature;
        }

        public String getWind_level() {
            return wind_level;
        }
    }
}
