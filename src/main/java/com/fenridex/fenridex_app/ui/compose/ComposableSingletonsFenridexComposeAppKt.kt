package com.fenridex.fenridex_app.ui.compose

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavBackStackEntry

// Composable lambdas without captures, created once and shared by all compositions.
internal object `ComposableSingletons$FenridexComposeAppKt` {
    /**
     * The Int key identifies this lambda's group in the composition. Changing it makes the runtime
     * treat the content as a new group, so state remembered inside it is dropped. Each key here
     * must stay distinct and unchanged between runs.
     */
    internal val `lambda_1` = composableLambdaInstance(
        -1187227518,
        false,
        `ComposableSingletons$FenridexComposeAppKt$1`.INSTANCE
    ) as (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit
    /**
     * This is the plain content form, taking just (Composer, Int). It fits slots that take no
     * receiver scope.
     */
    internal val `lambda_2` = composableLambdaInstance(
        -259782755,
        false,
        `ComposableSingletons$FenridexComposeAppKt$21`.INSTANCE
    ) as (Composer, Int) -> Unit
    internal val `lambda_3` = composableLambdaInstance(
        2070900143,
        false,
        `ComposableSingletons$FenridexComposeAppKt$32`.INSTANCE
    ) as (Composer, Int) -> Unit
    internal val `lambda_4` = composableLambdaInstance(
        120304216,
        false,
        `ComposableSingletons$FenridexComposeAppKt$43`.INSTANCE
    ) as (Composer, Int) -> Unit
    /**
     * A RowScope receiver means this content is meant for a slot that lays out its children in a
     * row. Calling it outside such a slot would not type-check against this signature.
     */
    internal val `lambda_5` = composableLambdaInstance(
        1156285804,
        false,
        `ComposableSingletons$FenridexComposeAppKt$54`.INSTANCE
    ) as (RowScope, Composer, Int) -> Unit
    internal val `lambda_6` = composableLambdaInstance(
        1644220117,
        false,
        `ComposableSingletons$FenridexComposeAppKt$65`.INSTANCE
    ) as (RowScope, Composer, Int) -> Unit
    internal val `lambda_7` = composableLambdaInstance(
        -1825010813,
        false,
        `ComposableSingletons$FenridexComposeAppKt$76`.INSTANCE
    ) as (Composer, Int) -> Unit
    internal val `lambda_8` = composableLambdaInstance(
        204845415,
        false,
        `ComposableSingletons$FenridexComposeAppKt$87`.INSTANCE
    ) as (Composer, Int) -> Unit
    internal val `lambda_9` = composableLambdaInstance(
        -454220666,
        false,
        `ComposableSingletons$FenridexComposeAppKt$98`.INSTANCE
    ) as (Composer, Int) -> Unit
    internal val `lambda_10` = composableLambdaInstance(
        -579497667,
        false,
        `ComposableSingletons$FenridexComposeAppKt$2`.INSTANCE
    ) as (RowScope, Composer, Int) -> Unit
    internal val `lambda_11` = composableLambdaInstance(
        -86228230,
        false,
        `ComposableSingletons$FenridexComposeAppKt$12`.INSTANCE
    ) as (Composer, Int) -> Unit
    internal val `lambda_12` = composableLambdaInstance(
        690454494,
        false,
        `ComposableSingletons$FenridexComposeAppKt$13`.INSTANCE
    ) as (Composer, Int) -> Unit
    internal val `lambda_13` = composableLambdaInstance(
        -1311856835,
        false,
        `ComposableSingletons$FenridexComposeAppKt$14`.INSTANCE
    ) as (Composer, Int) -> Unit
    internal val `lambda_14` = composableLambdaInstance(
        -1443970508,
        false,
        `ComposableSingletons$FenridexComposeAppKt$15`.INSTANCE
    ) as (RowScope, Composer, Int) -> Unit
    internal val `lambda_15` = composableLambdaInstance(
        36675707,
        false,
        `ComposableSingletons$FenridexComposeAppKt$16`.INSTANCE
    ) as (Composer, Int) -> Unit
    internal val `lambda_16` = composableLambdaInstance(
        159579644,
        false,
        `ComposableSingletons$FenridexComposeAppKt$17`.INSTANCE
    ) as (Composer, Int) -> Unit
    internal val `lambda_17` = composableLambdaInstance(
        282483581,
        false,
        `ComposableSingletons$FenridexComposeAppKt$18`.INSTANCE
    ) as (Composer, Int) -> Unit
    internal val `lambda_18` = composableLambdaInstance(
        -1859977626,
        false,
        `ComposableSingletons$FenridexComposeAppKt$19`.INSTANCE
    ) as (RowScope, Composer, Int) -> Unit
    internal val `lambda_19` = composableLambdaInstance(
        -837469753,
        false,
        `ComposableSingletons$FenridexComposeAppKt$20`.INSTANCE
    ) as (RowScope, Composer, Int) -> Unit
    internal val `lambda_20` = composableLambdaInstance(
        -1720224194,
        false,
        `ComposableSingletons$FenridexComposeAppKt$22`.INSTANCE
    ) as (RowScope, Composer, Int) -> Unit
    internal val `lambda_21` = composableLambdaInstance(
        -881067754,
        false,
        `ComposableSingletons$FenridexComposeAppKt$23`.INSTANCE
    ) as (Composer, Int) -> Unit
    internal val `lambda_22` = composableLambdaInstance(
        -1023861491,
        false,
        `ComposableSingletons$FenridexComposeAppKt$24`.INSTANCE
    ) as (Composer, Int) -> Unit
    internal val `lambda_23` = composableLambdaInstance(
        242209294,
        false,
        `ComposableSingletons$FenridexComposeAppKt$25`.INSTANCE
    ) as (Composer, Int) -> Unit
    internal val `lambda_24` = composableLambdaInstance(
        -1655308331,
        false,
        `ComposableSingletons$FenridexComposeAppKt$26`.INSTANCE
    ) as (RowScope, Composer, Int) -> Unit
    /**
     * The ColumnScope receiver ties this content to column slots. The receiver type here and the
     * block's own signature have to agree.
     */
    internal val `lambda_25` = composableLambdaInstance(
        1227631195,
        false,
        `ComposableSingletons$FenridexComposeAppKt$27`.INSTANCE
    ) as (ColumnScope, Composer, Int) -> Unit
    internal val `lambda_26` = composableLambdaInstance(
        365327034,
        false,
        `ComposableSingletons$FenridexComposeAppKt$28`.INSTANCE
    ) as (ColumnScope, Composer, Int) -> Unit
    internal val `lambda_27` = composableLambdaInstance(
        -1124392263,
        false,
        `ComposableSingletons$FenridexComposeAppKt$29`.INSTANCE
    ) as (Composer, Int) -> Unit
    internal val `lambda_28` = composableLambdaInstance(
        -820560291,
        false,
        `ComposableSingletons$FenridexComposeAppKt$30`.INSTANCE
    ) as (Composer, Int) -> Unit
    internal val `lambda_29` = composableLambdaInstance(
        655195588,
        false,
        `ComposableSingletons$FenridexComposeAppKt$31`.INSTANCE
    ) as (RowScope, Composer, Int) -> Unit
    internal val `lambda_30` = composableLambdaInstance(
        937281722,
        false,
        `ComposableSingletons$FenridexComposeAppKt$33`.INSTANCE
    ) as (RowScope, Composer, Int) -> Unit
    internal val `lambda_31` = composableLambdaInstance(
        -821113205,
        false,
        `ComposableSingletons$FenridexComposeAppKt$34`.INSTANCE
    ) as (RowScope, Composer, Int) -> Unit
    internal val `lambda_32` = composableLambdaInstance(
        451490101,
        false,
        `ComposableSingletons$FenridexComposeAppKt$35`.INSTANCE
    ) as (Composer, Int) -> Unit
    /**
     * The LazyItemScope receiver means this content is given to an item in a lazy list. It is
     * created once here, so all list items share one instance instead of allocating a lambda per
     * item.
     */
    internal val `lambda_33` = composableLambdaInstance(
        1664386812,
        false,
        `ComposableSingletons$FenridexComposeAppKt$36`.INSTANCE
    ) as (LazyItemScope, Composer, Int) -> Unit
    internal val `lambda_34` = composableLambdaInstance(
        397670551,
        false,
        `ComposableSingletons$FenridexComposeAppKt$37`.INSTANCE
    ) as (LazyItemScope, Composer, Int) -> Unit
    internal val `lambda_35` = composableLambdaInstance(
        348008183,
        false,
        `ComposableSingletons$FenridexComposeAppKt$38`.INSTANCE
    ) as (RowScope, Composer, Int) -> Unit
    internal val `lambda_36` = composableLambdaInstance(
        870131118,
        false,
        `ComposableSingletons$FenridexComposeAppKt$39`.INSTANCE
    ) as (RowScope, Composer, Int) -> Unit
    internal val `lambda_37` = composableLambdaInstance(
        1656481775,
        false,
        `ComposableSingletons$FenridexComposeAppKt$40`.INSTANCE
    ) as (RowScope, Composer, Int) -> Unit
    internal val `lambda_38` = composableLambdaInstance(
        -978017470,
        false,
        `ComposableSingletons$FenridexComposeAppKt$41`.INSTANCE
    ) as (RowScope, Composer, Int) -> Unit
    internal val `lambda_39` = composableLambdaInstance(
        -164118728,
        false,
        `ComposableSingletons$FenridexComposeAppKt$42`.INSTANCE
    ) as (RowScope, Composer, Int) -> Unit
    internal val `lambda_40` = composableLambdaInstance(
        1056280886,
        false,
        `ComposableSingletons$FenridexComposeAppKt$44`.INSTANCE
    ) as (RowScope, Composer, Int) -> Unit
    internal val `lambda_41` = composableLambdaInstance(
        -225355076,
        false,
        `ComposableSingletons$FenridexComposeAppKt$45`.INSTANCE
    ) as (RowScope, Composer, Int) -> Unit
    internal val `lambda_42` = composableLambdaInstance(
        981945456,
        false,
        `ComposableSingletons$FenridexComposeAppKt$46`.INSTANCE
    ) as (Composer, Int) -> Unit
    internal val `lambda_43` = composableLambdaInstance(
        -1827281511,
        false,
        `ComposableSingletons$FenridexComposeAppKt$47`.INSTANCE
    ) as (Composer, Int) -> Unit
    internal val `lambda_44` = composableLambdaInstance(
        -848933384,
        false,
        `ComposableSingletons$FenridexComposeAppKt$48`.INSTANCE
    ) as (Composer, Int) -> Unit
    internal val `lambda_45` = composableLambdaInstance(
        129414743,
        false,
        `ComposableSingletons$FenridexComposeAppKt$49`.INSTANCE
    ) as (Composer, Int) -> Unit
    internal val `lambda_46` = composableLambdaInstance(
        187351490,
        false,
        `ComposableSingletons$FenridexComposeAppKt$50`.INSTANCE
    ) as (Composer, Int) -> Unit
    internal val `lambda_47` = composableLambdaInstance(
        -620323221,
        false,
        `ComposableSingletons$FenridexComposeAppKt$51`.INSTANCE
    ) as (Composer, Int) -> Unit
    internal val `lambda_48` = composableLambdaInstance(
        740147018,
        false,
        `ComposableSingletons$FenridexComposeAppKt$52`.INSTANCE
    ) as (Composer, Int) -> Unit
    internal val `lambda_49` = composableLambdaInstance(
        2100617257,
        false,
        `ComposableSingletons$FenridexComposeAppKt$53`.INSTANCE
    ) as (Composer, Int) -> Unit
    internal val `lambda_50` = composableLambdaInstance(
        -691090113,
        false,
        `ComposableSingletons$FenridexComposeAppKt$55`.INSTANCE
    ) as (RowScope, Composer, Int) -> Unit
    internal val `lambda_51` = composableLambdaInstance(
        832346749,
        false,
        `ComposableSingletons$FenridexComposeAppKt$56`.INSTANCE
    ) as (RowScope, Composer, Int) -> Unit
    internal val `lambda_52` = composableLambdaInstance(
        587319634,
        false,
        `ComposableSingletons$FenridexComposeAppKt$57`.INSTANCE
    ) as (RowScope, Composer, Int) -> Unit
    internal val `lambda_53` = composableLambdaInstance(
        2136682469,
        false,
        `ComposableSingletons$FenridexComposeAppKt$58`.INSTANCE
    ) as (RowScope, Composer, Int) -> Unit
    internal val `lambda_54` = composableLambdaInstance(
        -1639925388,
        false,
        `ComposableSingletons$FenridexComposeAppKt$59`.INSTANCE
    ) as (RowScope, Composer, Int) -> Unit
    internal val `lambda_55` = composableLambdaInstance(
        867058335,
        false,
        `ComposableSingletons$FenridexComposeAppKt$60`.INSTANCE
    ) as (RowScope, Composer, Int) -> Unit
    internal val `lambda_56` = composableLambdaInstance(
        -1006902484,
        false,
        `ComposableSingletons$FenridexComposeAppKt$61`.INSTANCE
    ) as (RowScope, Composer, Int) -> Unit
    internal val `lambda_57` = composableLambdaInstance(
        1775082478,
        false,
        `ComposableSingletons$FenridexComposeAppKt$62`.INSTANCE
    ) as (RowScope, Composer, Int) -> Unit
    internal val `lambda_58` = composableLambdaInstance(
        -1472102161,
        false,
        `ComposableSingletons$FenridexComposeAppKt$63`.INSTANCE
    ) as (Composer, Int) -> Unit
    internal val `lambda_59` = composableLambdaInstance(
        1944798838,
        false,
        `ComposableSingletons$FenridexComposeAppKt$64`.INSTANCE
    ) as (LazyItemScope, Composer, Int) -> Unit
    internal val `lambda_60` = composableLambdaInstance(
        -1864884691,
        false,
        `ComposableSingletons$FenridexComposeAppKt$66`.INSTANCE
    ) as (LazyItemScope, Composer, Int) -> Unit
    internal val `lambda_61` = composableLambdaInstance(
        494226596,
        false,
        `ComposableSingletons$FenridexComposeAppKt$67`.INSTANCE
    ) as (RowScope, Composer, Int) -> Unit
    internal val `lambda_62` = composableLambdaInstance(
        1256030824,
        false,
        `ComposableSingletons$FenridexComposeAppKt$68`.INSTANCE
    ) as (Composer, Int) -> Unit
    internal val `lambda_63` = composableLambdaInstance(
        -2061891858,
        false,
        `ComposableSingletons$FenridexComposeAppKt$69`.INSTANCE
    ) as (LazyItemScope, Composer, Int) -> Unit
    internal val `lambda_64` = composableLambdaInstance(
        439340261,
        false,
        `ComposableSingletons$FenridexComposeAppKt$70`.INSTANCE
    ) as (LazyItemScope, Composer, Int) -> Unit
    internal val `lambda_65` = composableLambdaInstance(
        -839549357,
        false,
        `ComposableSingletons$FenridexComposeAppKt$71`.INSTANCE
    ) as (Composer, Int) -> Unit
    internal val `lambda_66` = composableLambdaInstance(
        108128922,
        false,
        `ComposableSingletons$FenridexComposeAppKt$72`.INSTANCE
    ) as (LazyItemScope, Composer, Int) -> Unit
    internal val `lambda_67` = composableLambdaInstance(
        -823950063,
        false,
        `ComposableSingletons$FenridexComposeAppKt$73`.INSTANCE
    ) as (LazyItemScope, Composer, Int) -> Unit
    internal val `lambda_68` = composableLambdaInstance(
        928332285,
        false,
        `ComposableSingletons$FenridexComposeAppKt$74`.INSTANCE
    ) as (RowScope, Composer, Int) -> Unit
    internal val `lambda_69` = composableLambdaInstance(
        967446004,
        false,
        `ComposableSingletons$FenridexComposeAppKt$75`.INSTANCE
    ) as (RowScope, Composer, Int) -> Unit
    internal val `lambda_70` = composableLambdaInstance(
        -451273208,
        false,
        `ComposableSingletons$FenridexComposeAppKt$77`.INSTANCE
    ) as (RowScope, Composer, Int) -> Unit
    internal val `lambda_71` = composableLambdaInstance(
        -364875446,
        false,
        `ComposableSingletons$FenridexComposeAppKt$78`.INSTANCE
    ) as (Composer, Int) -> Unit
    internal val `lambda_72` = composableLambdaInstance(
        1766476174,
        false,
        `ComposableSingletons$FenridexComposeAppKt$79`.INSTANCE
    ) as (RowScope, Composer, Int) -> Unit
    internal val `lambda_73` = composableLambdaInstance(
        1657158465,
        false,
        `ComposableSingletons$FenridexComposeAppKt$80`.INSTANCE
    ) as (Composer, Int) -> Unit
    internal val `lambda_74` = composableLambdaInstance(
        2036900586,
        false,
        `ComposableSingletons$FenridexComposeAppKt$81`.INSTANCE
    ) as (ColumnScope, Composer, Int) -> Unit
    internal val `lambda_75` = composableLambdaInstance(
        -1116871574,
        false,
        `ComposableSingletons$FenridexComposeAppKt$82`.INSTANCE
    ) as (RowScope, Composer, Int) -> Unit
    internal val `lambda_76` = composableLambdaInstance(
        1102710183,
        false,
        `ComposableSingletons$FenridexComposeAppKt$83`.INSTANCE
    ) as (RowScope, Composer, Int) -> Unit
    internal val `lambda_77` = composableLambdaInstance(
        2046249216,
        false,
        `ComposableSingletons$FenridexComposeAppKt$84`.INSTANCE
    ) as (ColumnScope, Composer, Int) -> Unit
    internal val `lambda_78` = composableLambdaInstance(
        -981704690,
        false,
        `ComposableSingletons$FenridexComposeAppKt$85`.INSTANCE
    ) as (LazyItemScope, Composer, Int) -> Unit
    internal val `lambda_79` = composableLambdaInstance(
        1682793859,
        false,
        `ComposableSingletons$FenridexComposeAppKt$86`.INSTANCE
    ) as (RowScope, Composer, Int) -> Unit
    internal val `lambda_80` = composableLambdaInstance(
        -464169401,
        false,
        `ComposableSingletons$FenridexComposeAppKt$88`.INSTANCE
    ) as (Composer, Int) -> Unit
    internal val `lambda_81` = composableLambdaInstance(
        -1250743418,
        false,
        `ComposableSingletons$FenridexComposeAppKt$89`.INSTANCE
    ) as (Composer, Int) -> Unit
    internal val `lambda_82` = composableLambdaInstance(
        862024284,
        false,
        `ComposableSingletons$FenridexComposeAppKt$90`.INSTANCE
    ) as (RowScope, Composer, Int) -> Unit
    internal val `lambda_83` = composableLambdaInstance(
        -963820357,
        false,
        `ComposableSingletons$FenridexComposeAppKt$91`.INSTANCE
    ) as (LazyItemScope, Composer, Int) -> Unit
    internal val `lambda_84` = composableLambdaInstance(
        -1089917724,
        false,
        `ComposableSingletons$FenridexComposeAppKt$92`.INSTANCE
    ) as (LazyItemScope, Composer, Int) -> Unit
    internal val `lambda_85` = composableLambdaInstance(
        -914517544,
        false,
        `ComposableSingletons$FenridexComposeAppKt$93`.INSTANCE
    ) as (LazyItemScope, Composer, Int) -> Unit
    internal val `lambda_86` = composableLambdaInstance(
        2127736371,
        false,
        `ComposableSingletons$FenridexComposeAppKt$94`.INSTANCE
    ) as (LazyItemScope, Composer, Int) -> Unit
    internal val `lambda_87` = composableLambdaInstance(
        2085453022,
        false,
        `ComposableSingletons$FenridexComposeAppKt$95`.INSTANCE
    ) as (RowScope, Composer, Int) -> Unit
    internal val `lambda_88` = composableLambdaInstance(
        769234389,
        false,
        `ComposableSingletons$FenridexComposeAppKt$96`.INSTANCE
    ) as (RowScope, Composer, Int) -> Unit
    internal val `lambda_89` = composableLambdaInstance(
        -1791885101,
        false,
        `ComposableSingletons$FenridexComposeAppKt$97`.INSTANCE
    ) as (RowScope, Composer, Int) -> Unit
    internal val `lambda_90` = composableLambdaInstance(
        -1835002943,
        false,
        `ComposableSingletons$FenridexComposeAppKt$99`.INSTANCE
    ) as (LazyItemScope, Composer, Int) -> Unit
    internal val `lambda_91` = composableLambdaInstance(
        1193248092,
        false,
        `ComposableSingletons$FenridexComposeAppKt$100`.INSTANCE
    ) as (LazyItemScope, Composer, Int) -> Unit
    internal val `lambda_92` = composableLambdaInstance(
        1422953952,
        false,
        `ComposableSingletons$FenridexComposeAppKt$101`.INSTANCE
    ) as (LazyItemScope, Composer, Int) -> Unit
    internal val `lambda_93` = composableLambdaInstance(
        -77440425,
        false,
        `ComposableSingletons$FenridexComposeAppKt$102`.INSTANCE
    ) as (LazyItemScope, Composer, Int) -> Unit
    internal val `lambda_94` = composableLambdaInstance(
        1412531752,
        false,
        `ComposableSingletons$FenridexComposeAppKt$103`.INSTANCE
    ) as (RowScope, Composer, Int) -> Unit
    internal val `lambda_95` = composableLambdaInstance(
        -1946732875,
        false,
        `ComposableSingletons$FenridexComposeAppKt$104`.INSTANCE
    ) as (Composer, Int) -> Unit
    internal val `lambda_96` = composableLambdaInstance(
        -1130896367,
        false,
        `ComposableSingletons$FenridexComposeAppKt$105`.INSTANCE
    ) as (Composer, Int) -> Unit
    internal val `lambda_97` = composableLambdaInstance(
        -1312433866,
        false,
        `ComposableSingletons$FenridexComposeAppKt$106`.INSTANCE
    ) as (Composer, Int) -> Unit
    internal val `lambda_98` = composableLambdaInstance(
        -678134857,
        false,
        `ComposableSingletons$FenridexComposeAppKt$107`.INSTANCE
    ) as (Composer, Int) -> Unit
    internal val `lambda_99` = composableLambdaInstance(
        -1967057205,
        false,
        `ComposableSingletons$FenridexComposeAppKt$108`.INSTANCE
    ) as (Composer, Int) -> Unit
    /**
     * `lambda_100` has a LazyItemScope receiver even though it sits among the entries that take no
     * scope. Check the receiver type of any neighbour before reusing it in another slot.
     */
    internal val `lambda_100` = composableLambdaInstance(
        -1050637623,
        false,
        `ComposableSingletons$FenridexComposeAppKt$3`.INSTANCE
    ) as (LazyItemScope, Composer, Int) -> Unit
    internal val `lambda_101` = composableLambdaInstance(
        -659990687,
        false,
        `ComposableSingletons$FenridexComposeAppKt$4`.INSTANCE
    ) as (Composer, Int) -> Unit
    internal val `lambda_102` = composableLambdaInstance(
        -538830116,
        false,
        `ComposableSingletons$FenridexComposeAppKt$5`.INSTANCE
    ) as (Composer, Int) -> Unit
    internal val `lambda_103` = composableLambdaInstance(
        1381135616,
        false,
        `ComposableSingletons$FenridexComposeAppKt$6`.INSTANCE
    ) as (Composer, Int) -> Unit
    internal val `lambda_104` = composableLambdaInstance(
        -1339897477,
        false,
        `ComposableSingletons$FenridexComposeAppKt$7`.INSTANCE
    ) as (Composer, Int) -> Unit
    internal val `lambda_105` = composableLambdaInstance(
        -2140964838,
        false,
        `ComposableSingletons$FenridexComposeAppKt$8`.INSTANCE
    ) as (Composer, Int) -> Unit
    internal val `lambda_106` = composableLambdaInstance(
        1784533970,
        false,
        `ComposableSingletons$FenridexComposeAppKt$9`.INSTANCE
    ) as (Composer, Int) -> Unit
    /**
     * Row content appears again near the end, so entries with the same receiver type are not
     * grouped together. Each entry's own cast is the only reliable guide to its signature.
     */
    internal val `lambda_107` = composableLambdaInstance(
        -1498222490,
        false,
        `ComposableSingletons$FenridexComposeAppKt$10`.INSTANCE
    ) as (RowScope, Composer, Int) -> Unit
    /**
     * Every property is initialised once, when the object is first touched, and is read-only
     * afterwards. Adding an entry means adding a new key that differs from all of the keys above.
     * Reusing an existing key would merge two unrelated groups in the composition.
     */
    internal val `lambda_108` = composableLambdaInstance(
        -321063064,
        false,
        `ComposableSingletons$FenridexComposeAppKt$11`.INSTANCE
    ) as (RowScope, Composer, Int) -> Unit
}
