/*
 * Loads colour-vision screening questions from plist assets, draws unasked ones at random, and
 * turns a finished list of answered questions into a ColorBlindnessType. pickQuestion reparses the
 * whole bank through loadQuestions on each call and uses isAlreadyAsked to reject ids already in
 * the caller's results list; the manager keeps no state, so that list is the only record of what
 * was asked. countAnswers and judgeResult read each question's result type, treating
 * ColorBlindnessType_n as a correct answer, and judgeResult handles the last four entries apart
 * from the rest.
 */
package com.raldator.pocketmedical.colorBlind.manager;

import android.content.Context;
import android.content.res.AssetManager;

import com.raldator.pocketmedical.app.app;
import com.dd.plist.PropertyListFormatException;

import shared.app.module.colorblind.model.ColorBlindQuestion;
import com.dd.plist.NSArray;
import com.dd.plist.NSDictionary;
import com.dd.plist.PropertyListParser;

import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Random;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

public class TestManager {
    /**
     * Verdict categories; in judgeResult an uppercase R or G overrides the lowercase r or g when
     * both are seen, and the P-suffixed pair is returned when red and green signs appear together.
     */
    public enum ColorBlindnessType {
        ColorBlindnessType_n,//无辨色障碍
        ColorBlindnessType_R,//红色盲
        ColorBlindnessType_r,//红色弱
        ColorBlindnessType_G,//绿色盲
        ColorBlindnessType_g,//绿色弱
        ColorBlindnessType_RG,//红绿色盲
        ColorBlindnessType_rg,//红绿色弱
        ColorBlindnessType_P,//紫色盲
        ColorBlindnessType_B,//全色盲

        ColorBlindnessType_RGP,//可能红绿色盲
        ColorBlindnessType_rgP,//可能红绿色弱
    }

    /**
     * Selects which question bank loadQuestions reads.
     */
    public enum ColorBlindnessTestType {
        ColorBlindnessTestType_R,//红色盲
        ColorBlindnessTestType_G,//绿色盲
        ColorBlindnessTestType_RG,//红绿色盲
        ColorBlindnessTestType_p,
    }

    /**
     * Maps each verdict to its display label; the default branch gives a fallback label for any
     * constant not listed.
     */
    public static String describeType(ColorBlindnessType colorBlindnessType) {
        switch (colorBlindnessType) {
            case ColorBlindnessType_n:
                return "正常";
            case ColorBlindnessType_R:
                return "红色盲";
            case ColorBlindnessType_r:
                return "红色弱";
            case ColorBlindnessType_G:
                return "绿色盲";
            case ColorBlindnessType_g:
                return "绿色弱";
            case ColorBlindnessType_RG:
                return "红绿色盲";
            case ColorBlindnessType_rg:
                return "红绿色弱";
            case ColorBlindnessType_P:
                return "紫色盲";
            case ColorBlindnessType_B:
                return "全色盲";
            case ColorBlindnessType_RGP:
                return "可能红绿色盲";
            case ColorBlindnessType_rgP:
                return "可能红绿色弱";
            default:
                return "异常";
        }
    }

    //根据检测类型加载筛查图
    public ArrayList<ColorBlindQuestion> loadQuestions(ColorBlindnessTestType finalTestType) {
        String questionName = "";
        switch (finalTestType) {
            case ColorBlindnessTestType_R:
                questionName = "Questions_R";
                break;
            case ColorBlindnessTestType_G:
                questionName = "Questions_G";
                break;
            case ColorBlindnessTestType_RG:
                questionName = "Questions_GR";
                break;
            case ColorBlindnessTestType_p:
                questionName = "Questions_P";
                break;
        }
        // Every bank name gets the _Pro suffix, so for example ColorBlindnessTestType_RG opens
        // Questions_GR_Pro.plist from the app assets.
        questionName += "_Pro";
        ArrayList<ColorBlindQuestion> questions = new ArrayList<>();
        try {
            Context context = app.getApplicationInstance().getBaseContext();
            AssetManager am = context.getAssets();
            //输入文件流
            InputStream inputStream = am.open(questionName + ".plist");
            //创建xml对象
            NSArray rootDict = (NSArray) PropertyListParser.parse(inputStream);
            //获取对象数组
            for (int i = 0; i < rootDict.count(); i++) {
                ColorBlindQuestion question = new ColorBlindQuestion();
                // The plist root must be an array of dictionaries; another shape raises
                // ClassCastException, which is not among the caught types.
                question.parse((NSDictionary) rootDict.objectAtIndex(i));
                questions.add(question);
            }
            return questions;
        } catch (IOException | SAXException | ParserConfigurationException | ParseException | PropertyListFormatException e) {
            // A failure is only printed and an empty list is returned, so a missing asset looks
            // the same to callers as an empty bank.
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    //选题
    public ColorBlindQuestion pickQuestion(ColorBlindnessTestType testType, ArrayList<ColorBlindQuestion> results) {
        // No parsed copy is kept between calls, so each pick rereads and reparses the asset.
        ArrayList<ColorBlindQuestion> allQuestions = loadQuestions(testType);
        ColorBlindQuestion pickOneQuestion = null;
        Random random = new Random();
        //找到题库中没有出过的题目
        while (isAlreadyAsked(pickOneQuestion, results)) {
            // Draws uniformly with repetition until an id not in results turns up; the bank needs
            // at least one such question, and an empty bank makes nextInt(0) throw
            // IllegalArgumentException.
            int index = random.nextInt(allQuestions.size());
            pickOneQuestion = allQuestions.get(index);
        }
        return pickOneQuestion;
    }

    //判断题目是否已经被问过了
    public final boolean isAlreadyAsked(ColorBlindQuestion question, ArrayList<ColorBlindQuestion> results) {
        // null counts as asked, which forces pickQuestion's loop to make at least one draw.
        if (question == null) {
            return true;
        }
        for (int index = 0; index < results.size(); index++) {
            ColorBlindQuestion resultQuestion = results.get(index);
            // Compared by id, not by object identity, because each pick comes from a freshly
            // parsed list whose objects differ from those stored in results.
            if (question.getId().equals(resultQuestion.getId())) {
                return true;
            }
        }
        return false;
    }

    /***
     * 计算正确或错误的个数
     * @param questions 答案数组
     * @param mode 0代表正确 其他代表错误
     * @return 个数
     */
    public static int countAnswers(ArrayList<ColorBlindQuestion> questions, int mode) {
        // Counts answers of type n. Example: 10 questions with 7 such answers give 7 for mode 0
        // and 3 for any other mode.
        Integer ans = 0;
        for (ColorBlindQuestion question : questions) {
            ColorBlindnessType type = question.getResult().getType();
            if (type == ColorBlindnessType.ColorBlindnessType_n) {
                ans++;
            }
        }
        if (mode == 0) {
            return ans;
        } else {
            return questions.size() - ans;
        }
    }

    //特殊题目类型结果判断
    public static ColorBlindnessType judgeResult(ArrayList<ColorBlindQuestion> questions) {
        //不算最后四道题
        int limitNum = questions.size() - 4;
        // The first scan skips the last four entries; the list needs at least four, or the lookups
        // of those entries below go out of range. Lists of 12 or more use the higher threshold
        // table.
        boolean isEnough = questions.size() >= 12;
        int ans = 0;
        for (int i = 0; i < limitNum; i++) {
            ColorBlindQuestion question = questions.get(i);
            if (question.getResult().getType() != ColorBlindnessType.ColorBlindnessType_n) {
                ans++;
            }
        }

        // An error among the leading questions makes the verdict depend on the error count over
        // the whole list, the last four included.
        if (ans > 0) {
            int totalNum = 0;
            for (int i = 0; i < questions.size(); i++) {
                ColorBlindQuestion question = questions.get(i);
                if (question.getResult().getType() != ColorBlindnessType.ColorBlindnessType_n) {
                    totalNum++;
                }
            }

            //测试正确率判定表
            ArrayList<Integer> safeNums = new ArrayList<Integer>();
            // safeNums holds, in order, the minimum error counts for B, RG and rg.
            if (isEnough) {//题目够了
                int safeBNum = 11;
                safeNums.add(safeBNum);
                int safeRgNum = 7;
                safeNums.add(safeRgNum);
                int safergNum = 4;
                safeNums.add(safergNum);
            } else {//题目不够
                int safeBNum = 8;
                safeNums.add(safeBNum);
                int safeRgNum = 6;
                safeNums.add(safeRgNum);
                int safergNum = 3;
                safeNums.add(safergNum);
            }

            // Checked from the highest threshold down. Example: 14 questions with 8 errors use
            // 11/7/4 and return RG; 10 questions with 8 errors use 8/6/3 and return B.
            if (totalNum >= safeNums.get(0)) {
                return ColorBlindnessType.ColorBlindnessType_B;
            } else if (totalNum >= safeNums.get(1)) {
                return ColorBlindnessType.ColorBlindnessType_RG;
            } else if (totalNum >= safeNums.get(2)) {
                return ColorBlindnessType.ColorBlindnessType_rg;
            } else {
                return ColorBlindnessType.ColorBlindnessType_n;
            }
        } else {
            // With no leading errors, the entries at size-4 and size-3 decide whether the
            // red/green breakdown runs.
            ColorBlindQuestion etq = questions.get(questions.size() - 4);//伪装题0
            ColorBlindQuestion btq = questions.get(questions.size() - 3);//伪装题1
            if (etq.getResult().getType() != ColorBlindnessType.ColorBlindnessType_n
                    || btq.getResult().getType() != ColorBlindnessType.ColorBlindnessType_n) {//存在异常
                ColorBlindQuestion rtq = questions.get(questions.size() - 2);//伪装题2
                ColorBlindQuestion gtq = questions.get(questions.size() - 1);//伪装题3
                // Combines the size-2 and size-4 entries; R is tested after r, so an R on either
                // overrides an r.
                ColorBlindnessType rTestType = ColorBlindnessType.ColorBlindnessType_n;
                if (rtq.getResult().getType() == ColorBlindnessType.ColorBlindnessType_r ||
                        etq.getResult().getType() == ColorBlindnessType.ColorBlindnessType_r) {
                    rTestType = ColorBlindnessType.ColorBlindnessType_r;
                }
                if (rtq.getResult().getType() == ColorBlindnessType.ColorBlindnessType_R ||
                        etq.getResult().getType() == ColorBlindnessType.ColorBlindnessType_R) {
                    rTestType = ColorBlindnessType.ColorBlindnessType_R;
                }
                // Same for the size-1 and size-3 entries with G over g; any other abnormal type
                // leaves an axis at n, so this branch can still return n.
                ColorBlindnessType gTestType = ColorBlindnessType.ColorBlindnessType_n;
                if (gtq.getResult().getType() == ColorBlindnessType.ColorBlindnessType_g ||
                        btq.getResult().getType() == ColorBlindnessType.ColorBlindnessType_g) {
                    gTestType = ColorBlindnessType.ColorBlindnessType_g;
                }
                if (gtq.getResult().getType() == ColorBlindnessType.ColorBlindnessType_G ||
                        btq.getResult().getType() == ColorBlindnessType.ColorBlindnessType_G) {
                    gTestType = ColorBlindnessType.ColorBlindnessType_G;
                }
                // One axis alone returns its own type; r with g or G, and R with g, give rgP; R
                // with G gives RGP.
                if (rTestType == ColorBlindnessType.ColorBlindnessType_n) {
                    if (gTestType == ColorBlindnessType.ColorBlindnessType_n) {
                        return ColorBlindnessType.ColorBlindnessType_n;
                    } else if (gTestType == ColorBlindnessType.ColorBlindnessType_g) {
                        return ColorBlindnessType.ColorBlindnessType_g;
                    } else {
                        return ColorBlindnessType.ColorBlindnessType_G;
                    }
                } else if (rTestType == ColorBlindnessType.ColorBlindnessType_r) {
                    if (gTestType == ColorBlindnessType.ColorBlindnessType_n) {
                        return ColorBlindnessType.ColorBlindnessType_r;
                    } else if (gTestType == ColorBlindnessType.ColorBlindnessType_g) {
                        return ColorBlindnessType.ColorBlindnessType_rgP;
                    } else {
                        return ColorBlindnessType.ColorBlindnessType_rgP;
                    }
                } else {
                    if (gTestType == ColorBlindnessType.ColorBlindnessType_n) {
                        return ColorBlindnessType.ColorBlindnessType_R;
                    } else if (gTestType == ColorBlindnessType.ColorBlindnessType_g) {
                        return ColorBlindnessType.ColorBlindnessType_rgP;
                    } else {
                        return ColorBlindnessType.ColorBlindnessType_RGP;
                    }
                }
            } else {
                ColorBlindQuestion rtq = questions.get(questions.size() - 2);
                ColorBlindQuestion gtq = questions.get(questions.size() - 1);
                // With both gate entries normal, the verdict is n only if the size-2 and size-1
                // entries are normal too.
                if (rtq.getResult().getType() == ColorBlindnessType.ColorBlindnessType_n
                        && gtq.getResult().getType() == ColorBlindnessType.ColorBlindnessType_n) {//正常
                    return ColorBlindnessType.ColorBlindnessType_n;
                }
            }
        }
        // Reached only when every entry but the last two is normal and at least one of those two
        // is not.
        return ColorBlindnessType.ColorBlindnessType_P;
    }
}
